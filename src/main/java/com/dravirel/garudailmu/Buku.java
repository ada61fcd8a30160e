package com.dravirel.garudailmu;

import android.text.Html;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A book as the shop lists it: one WooCommerce product.
 */
public class Buku {
    private int id;
    private String title;
    private String description;
    private double harga;
    private String gambar;
    private String kategori;

    public Buku(JSONObject product) throws JSONException {
        id = product.getInt("id");
        title = product.getString("name");
        // The shop sends the description as HTML; the list shows it as plain text.
        description = Html.fromHtml(product.getString("description")).toString().trim();
        harga = Double.parseDouble(product.getString("price"));
        gambar = product.getJSONArray("images").getJSONObject(0).getString("src");
        kategori = product.getJSONArray("categories").getJSONObject(0).getString("name");
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public double getHarga() {
        return harga;
    }

    public String getGambar() {
        return gambar;
    }

    public String getKategori() {
        return kategori;
    }
}
