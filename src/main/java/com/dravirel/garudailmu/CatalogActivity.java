/*
 * Fills the spinner with the shop's categories and, for whichever category is selected, fills the
 * list with that category's books; tapping a book adds a copy to the shared cart. Category names
 * are kept in MyCategories so a selected name can be turned back into the id the product request
 * needs. Both requests run on the shared Volley queue, and every network or JSON failure ends in
 * the same short toast.
 */
package com.dravirel.garudailmu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dravirel.garudailmu.utils.MyCart;
import com.dravirel.garudailmu.utils.MyCategories;
import com.dravirel.garudailmu.utils.MyConstants;
import com.dravirel.garudailmu.utils.MyVolley;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the books of the category chosen in the spinner; a tapped book goes into the cart.
 */
public class CatalogActivity extends AppCompatActivity implements BukuAdapter.OnItemClickListener {
    private BukuAdapter adapter;
    private Spinner spinnerKategori;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog);
        spinnerKategori = findViewById(R.id.spinner_kategori);
        RecyclerView rvBuku = findViewById(R.id.rv_buku);

        // Starts empty; refresh swaps in each category's books when they arrive.
        adapter = new BukuAdapter(new ArrayList<Buku>(), this);
        rvBuku.setLayoutManager(new LinearLayoutManager(this));
        rvBuku.setAdapter(adapter);

        // Nothing calls loadBuku directly: once loadKategori sets the spinner's adapter, the
        // spinner selects position 0 and this listener loads the first category's books.
        spinnerKategori.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A name unknown to MyCategories gives id 0, as CartActivityTest checks, and that
                // 0 is then requested like any other id.
                loadBuku(MyCategories.getInstance().getId((String) parent.getItemAtPosition(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        loadKategori();
    }

    private void loadKategori() {
        MyVolley.getInstance(this).addToRequestQueue(new JsonArrayRequest(MyConstants.URL_CATEGORIES, response -> {
            try {
                List<Category> categoryList = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    categoryList.add(new Category(response.getJSONObject(i)));
                }
                // Stored before the adapter is set, because the selection that setting the adapter
                // triggers looks its id up in MyCategories.
                MyCategories.getInstance().setData(categoryList);
                spinnerKategori.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                        MyCategories.getInstance().getListNamaCategory()));
            } catch (JSONException e) {
                // Wrapped so a malformed answer is reported through the same toast as a network
                // error.
                gagal(new VolleyError(e));
            }
        }, this::gagal));
    }

    private void loadBuku(int idKategori) {
        // The id is appended as is, so URL_PRODUCTS must end where a category id belongs.
        MyVolley.getInstance(this).addToRequestQueue(new JsonArrayRequest(MyConstants.URL_PRODUCTS + idKategori, response -> {
            try {
                ArrayList<Buku> bukuList = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    bukuList.add(new Buku(response.getJSONObject(i)));
                }
                adapter.refresh(bukuList);
            } catch (JSONException e) {
                gagal(new VolleyError(e));
            }
        }, this::gagal));
    }

    private void gagal(VolleyError error) {
        Toast.makeText(this, R.string.request_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBukuClicked(Buku buku) {
        MyCart.getInstance().addToCart(buku);
        Toast.makeText(this, getString(R.string.added_to_cart, buku.getTitle()), Toast.LENGTH_SHORT).show();
    }
}
