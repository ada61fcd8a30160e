/*
 * Shows a list of Buku rows in a RecyclerView. Each row gets an image fetched through the shared
 * MyVolley image loader, a title, a description and a price formatted as Indonesian rupiah.
 * refresh replaces the whole list and redraws it. A tap on a row's wrapper passes that row's Buku
 * to the listener given at construction. The list passed to the constructor is kept, not copied,
 * so refresh changes the caller's list too.
 */
package com.dravirel.garudailmu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BukuAdapter extends RecyclerView.Adapter<BukuAdapter.ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder uses it to reach MyVolley, which
     * works because a holder is always created before it is bound.
     */
    private Context context;
    private NumberFormat formatRupiah;
    private List<Buku> bukuList = new ArrayList<>();
    private OnItemClickListener listener;

    public BukuAdapter(List<Buku> bukuList, OnItemClickListener listener) {
        this.bukuList = bukuList;
        this.listener = listener;
        // The "in"/"ID" locale gives rupiah formatting, and this one formatter is reused for every
        // row.
        formatRupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
    }

    // fungsi ini menghapus semua data buku lalu menampilkan yang baru
    public void refresh(ArrayList<Buku> bukuBaru) {
        // Clearing and refilling the same list keeps the holders' click lookups on the current
        // data; if bukuBaru is this very list, clear empties it and nothing is added back.
        if (getItemCount() > 0) bukuList.clear();
        bukuList.addAll(bukuBaru);
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();

        Log.d("adapter", "refresh: "+bukuBaru.size());
    }


    @Override
    public BukuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_buku, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BukuAdapter.ViewHolder holder, int position) {
        Buku data = bukuList.get(position);
        holder.imgGambar.setImageUrl(data.getGambar(), MyVolley.getInstance(context).getImageLoader());
        holder.tvNama.setText(data.getTitle());
        holder.tvDeskripsi.setText(data.getDescription());
        holder.tvHarga.setText("Harga : " + formatRupiah.format(data.getHarga()));

    }

    @Override
    public int getItemCount() {
        return bukuList.size();
    }

    /**
     * Receives the Buku of a tapped row, which bukuClicked looks up at tap time.
     */
    public interface OnItemClickListener {
        void onBukuClicked(Buku buku);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_gambar)
        NetworkImageView imgGambar;
        @BindView(R.id.tv_nama)
        TextView tvNama;
        @BindView(R.id.tv_deskripsi)
        TextView tvDeskripsi;
        @BindView(R.id.tv_harga)
        TextView tvHarga;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the @OnClick method through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_wrapper)
        public void bukuClicked() {
            // The position is read at click time, not bind time, so the Buku matches the row even
            // after a refresh; a row being replaced or removed has no position and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onBukuClicked(bukuList.get(getAdapterPosition()));
        }
    }
}
