/*
 * Checks that all three billing fields are filled, turns each cart line into an order line item,
 * and POSTs the order through the shared Volley queue. The cart is only read here; emptying it
 * after RESULT_OK is left to the activity that started this one. A failed request shows a toast
 * and leaves the form open.
 */
package com.dravirel.garudailmu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dravirel.garudailmu.utils.MyCart;
import com.dravirel.garudailmu.utils.MyConstants;
import com.dravirel.garudailmu.utils.MyVolley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the buyer's name, address and phone and places the cart as an order with the shop.
 * Finishes with RESULT_OK once the shop has the order; back cancels and keeps the cart.
 */
public class CheckoutActivity extends AppCompatActivity {
    private EditText etNama;
    private EditText etAlamat;
    private EditText etTelepon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        etNama = findViewById(R.id.et_nama);
        etAlamat = findViewById(R.id.et_alamat);
        etTelepon = findViewById(R.id.et_telepon);
        findViewById(R.id.btn_pesan).setOnClickListener(v -> pesan());
    }

    /**
     * Marks an empty field with an error but still returns, so the caller decides whether to stop.
     */
    private String isian(EditText field) {
        String isi = field.getText().toString().trim();
        if (isi.isEmpty()) field.setError(getString(R.string.wajib_diisi));
        return isi;
    }

    private void pesan() {
        // All three fields are read before the check, so every empty field shows its error at
        // once; testing them inside one condition would mark only the first.
        String nama = isian(etNama);
        String alamat = isian(etAlamat);
        String telepon = isian(etTelepon);
        if (nama.isEmpty() || alamat.isEmpty() || telepon.isEmpty()) return;

        JSONObject order = new JSONObject();
        try {
            order.put("billing", new JSONObject()
                    .put("first_name", nama)
                    .put("address_1", alamat)
                    .put("phone", telepon));
            JSONArray lineItems = new JSONArray();
            // One line item per cart line; two taps on the same book are one line with quantity 2.
            for (Cart c : MyCart.getInstance().getCartList()) {
                lineItems.put(new JSONObject()
                        .put("product_id", c.getBuku().getId())
                        .put("quantity", c.getJumlah()));
            }
            order.put("line_items", lineItems);
        } catch (JSONException e) {
            // The keys are fixed strings and the values strings or ints, so this is not expected;
            // it is rethrown unchecked.
            throw new IllegalStateException(e);
        }

        MyVolley.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST,
                MyConstants.URL_ORDERS + "?" + MyConstants.AUTH_PARAMS, order, response -> {
            // optInt gives 0 when the answer has no id.
            Toast.makeText(this, getString(R.string.order_placed, response.optInt("id")), Toast.LENGTH_LONG).show();
            setResult(RESULT_OK);
            finish();
        }, error -> Toast.makeText(this, R.string.request_failed, Toast.LENGTH_SHORT).show()));
    }
}
