/*
 * Shows the cart held by the MyCart singleton and keeps a running total price and item count on
 * screen. On create it reads the total, the count and the line list from MyCart and hands the list
 * to a CartAdapter. It then acts as that adapter's listener: each plus, minus or removal adjusts
 * the local total and relabels the checkout button. Checkout opens CheckoutActivity for a result
 * and empties the cart when it returns OK. On destroy the adapter's list is written back to
 * MyCart.
 */
package com.dravirel.garudailmu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravirel.garudailmu.utils.MyCart;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class CartActivity extends AppCompatActivity implements CartAdapter.OnItemClickListener {
    private CartAdapter adapter;
    /**
     * Seeded from MyCart in onCreate, then changed only by tambahHarga and kurangHarga rather than
     * re-read from MyCart.
     */
    private double totalHarga = 0;
    private NumberFormat formatRupiah;
    @BindView(R.id.rv_cart)
    RecyclerView rvCart;
    @BindView(R.id.tv_jumlah)
    TextView tvJumlah;
    @BindView(R.id.btn_checkout)
    Button btnCheckout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // bind must follow setContentView so the views exist; the bound fields are used right
        // after.
        ButterKnife.bind(this);

        formatRupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        totalHarga = MyCart.getInstance().getTotalHarga();
        btnCheckout.setText("Check-Out (" + formatRupiah.format(totalHarga) + ")");

        tvJumlah.setText("Jumlah Buku : " + MyCart.getInstance().getJumlahItem());
        List<Cart> cartList = MyCart.getInstance().getCartList();
        // The adapter keeps and edits the list returned here rather than a copy of it.
        adapter = new CartAdapter(cartList, this);
        rvCart.setLayoutManager(new LinearLayoutManager(this));
        rvCart.setItemAnimator(new DefaultItemAnimator());
        rvCart.setAdapter(adapter);
    }


    @Override
    public void tambahHarga(double harga) {
        // For example, a total of 100000 plus a book priced 25000 relabels the button with 125000.
        totalHarga += harga;
        btnCheckout.setText("Check-Out (" + formatRupiah.format(totalHarga) + ")");
    }

    @Override
    public void kurangHarga(double harga) {
        totalHarga -= harga;
        btnCheckout.setText("Check-Out (" + formatRupiah.format(totalHarga) + ")");
    }

    @Override
    public void updateJumlahItem(int jumlah) {
        tvJumlah.setText("Jumlah Buku : " + jumlah);
    }

    @OnClick(R.id.tv_empty_cart)
    public void emptyCart() {
        // Clears the adapter's list and resets both labels; runs from the empty link and after a
        // successful checkout.
        adapter.clearAll();
        tvJumlah.setText("Jumlah Buku : 0");
        btnCheckout.setText("Check-Out (RP 0)");
    }

    @OnClick(R.id.btn_checkout)
    public void checkout() {
        // Request code 100 is matched in onActivityResult to recognise this checkout's reply.
        startActivityForResult(new Intent(this, CheckoutActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed checkout leaves the cart as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            emptyCart();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Writes the adapter's list back before teardown, so removals and emptying carry over into
        // MyCart.
        MyCart.getInstance().setCartList(adapter.getCartList());
        super.onDestroy();
    }
}
