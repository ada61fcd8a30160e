/*
 * Lists cart lines in a RecyclerView, each with the book's image, title, category, rupiah price
 * and quantity. Money and count changes go to the listener, which owns the running total. Plus and
 * minus change a line's quantity through Cart and tell the listener the unit price to add or
 * subtract. Removing a line subtracts price times quantity, drops the line from the list and
 * reports the new line count. The list passed in is kept and edited in place, and getCartList
 * returns that same list.
 */
package com.dravirel.garudailmu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.dravirel.garudailmu.utils.MyVolley;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private List<Cart> cartList = new ArrayList<>();
    private OnItemClickListener listener;
    private Context context;
    private NumberFormat formatRupiah;

    public CartAdapter(List<Cart> cartList, OnItemClickListener listener) {
        this.cartList = cartList;
        this.listener = listener;

        formatRupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
    }

    /**
     * No listener is called here, so the caller must reset its own total and labels.
     */
    public void clearAll(){
        cartList.clear();
        notifyDataSetChanged();
    }

    public List<Cart> getCartList() {
        return cartList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured for MyVolley in onBindViewHolder; a holder is always created before it is
        // bound.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartAdapter.ViewHolder holder, int position) {
        Cart data = cartList.get(position);
        holder.imgBuku.setImageUrl(data.getBuku().getGambar(), MyVolley.getInstance(context).getImageLoader());
        holder.tvNama.setText(data.getBuku().getTitle());
        holder.tvKategori.setText(data.getBuku().getKategori());
        holder.tvHarga.setText(formatRupiah.format(data.getBuku().getHarga()));
        holder.tvJumlah.setText(String.valueOf(data.getJumlah()));
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_gambar_buku)
        NetworkImageView imgBuku;
        @BindView(R.id.tv_nama_buku)
        TextView tvNama;
        @BindView(R.id.tv_kategori)
        TextView tvKategori;
        @BindView(R.id.tv_harga)
        TextView tvHarga;
        @BindView(R.id.tv_jumlah)
        TextView tvJumlah;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @OnClick({R.id.ibtn_add,R.id.ibtn_remove})
        public void changeJumlah(ImageButton v){
            // A row being removed has no position, and a tap on it is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Cart data = cartList.get(getAdapterPosition());
            switch (v.getId()){
                case R.id.ibtn_add:
                    // The listener is told the unit price before the quantity changes; for
                    // example, a price of 25000 adds 25000 whatever the current quantity.
                    listener.tambahHarga(data.getBuku().getHarga());
                    int jumlahAdd = data.tambah();
                    // Only this row's label is set directly; no notify call is made, so the row is
                    // not rebound.
                    tvJumlah.setText(String.valueOf(jumlahAdd));
                    break;
                case R.id.ibtn_remove:
                    // Price is subtracted only while the quantity is above zero, so a minus at 0
                    // leaves the total alone; whatever kurang returns is shown as is.
                    if(data.getJumlah()>0) listener.kurangHarga(data.getBuku().getHarga());
                    int jumlahRemove = data.kurang();
                    tvJumlah.setText(String.valueOf(jumlahRemove));
                    break;
            }
        }
        @OnClick(R.id.tv_hapus_item)
        public void removeItem(){
            int pos = getAdapterPosition();
            // A line already being removed has no position; a second tap on it does nothing.
            if (pos == RecyclerView.NO_POSITION) return;
            Cart data = cartList.get(pos);
            // For example, 3 copies at 25000 subtract 75000 in one call; a line at quantity 0
            // subtracts nothing.
            if(data.getJumlah()>0) listener.kurangHarga(data.getBuku().getHarga()*data.getJumlah());

            cartList.remove(pos);
            // The count is read after removal, so the listener gets the number of lines left, not
            // the number of copies.
            listener.updateJumlahItem(getItemCount());
            // Later rows shift down one position, which is why the click handlers read the
            // position at tap time.
            notifyItemRemoved(pos);
        }
    }

    public interface OnItemClickListener {
        void tambahHarga(double harga);
        void kurangHarga(double harga);
        void updateJumlahItem(int jumlah);
    }
}
