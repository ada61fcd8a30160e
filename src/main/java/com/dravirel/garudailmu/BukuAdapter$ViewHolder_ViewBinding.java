/*
 * Connects a BukuAdapter.ViewHolder to its row layout. The constructor looks up four views by id
 * into the holder's fields and makes the row wrapper call bukuClicked when tapped. unbind undoes
 * both by detaching the listener and nulling the fields. The constructor must run before the
 * holder's fields are used, and unbind may run only once.
 */
package com.dravirel.garudailmu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class BukuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BukuAdapter.ViewHolder target;

  private View itemWrapper;

  @UiThread
  public BukuAdapter$ViewHolder_ViewBinding(final BukuAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgGambar = Utils.findRequiredViewAsType(source, R.id.img_gambar, "field 'imgGambar'", NetworkImageView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tvNama'", TextView.class);
    target.tvDeskripsi = Utils.findRequiredViewAsType(source, R.id.tv_deskripsi, "field 'tvDeskripsi'", TextView.class);
    target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tv_harga, "field 'tvHarga'", TextView.class);
    // findRequiredView fails, quoting this description, if item_wrapper is missing from the
    // inflated row.
    view = Utils.findRequiredView(source, R.id.item_wrapper, "method 'bukuClicked'");
    itemWrapper = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches bukuClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bukuClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BukuAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGambar = null;
    target.tvNama = null;
    target.tvDeskripsi = null;
    target.tvHarga = null;

    itemWrapper.setOnClickListener(null);
    itemWrapper = null;
  }
}
