/*
 * Connects a CartAdapter.ViewHolder to one cart row layout. Five views are looked up by id into
 * the holder's fields. The plus and minus buttons both route to changeJumlah, and the remove-item
 * text routes to removeItem. unbind undoes this by detaching the three listeners and nulling the
 * fields, and a second call throws.
 */
package com.dravirel.garudailmu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  private View ibtnAddView;

  private View ibtnRemoveView;

  private View tvHapusItemView;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(final CartAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgBuku = Utils.findRequiredViewAsType(source, R.id.img_gambar_buku, "field 'imgBuku'", NetworkImageView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tv_nama_buku, "field 'tvNama'", TextView.class);
    target.tvKategori = Utils.findRequiredViewAsType(source, R.id.tv_kategori, "field 'tvKategori'", TextView.class);
    target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tv_harga, "field 'tvHarga'", TextView.class);
    target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.tv_jumlah, "field 'tvJumlah'", TextView.class);
    // Plus and minus share one handler; the tapped view is passed along so changeJumlah can tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.ibtn_add, "method 'changeJumlah'");
    ibtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the tapped view to ImageButton and fails with a message naming
        // changeJumlah if the view is of another type.
        target.changeJumlah(Utils.castParam(p0, "doClick", 0, "changeJumlah", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_remove, "method 'changeJumlah'");
    ibtnRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeJumlah(Utils.castParam(p0, "doClick", 0, "changeJumlah", 0, ImageButton.class));
      }
    });
    // removeItem takes no view, since the row's position alone picks the line to drop.
    view = Utils.findRequiredView(source, R.id.tv_hapus_item, "method 'removeItem'");
    tvHapusItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBuku = null;
    target.tvNama = null;
    target.tvKategori = null;
    target.tvHarga = null;
    target.tvJumlah = null;

    // Clearing the listeners stops a row view that outlives this holder from still calling into
    // it.
    ibtnAddView.setOnClickListener(null);
    ibtnAddView = null;
    ibtnRemoveView.setOnClickListener(null);
    ibtnRemoveView = null;
    tvHapusItemView.setOnClickListener(null);
    tvHapusItemView = null;
  }
}
