/*
 * Runs checkout against the stub shop: a missing phone keeps the order from being sent, a complete
 * form sends the cart's lines and finishes with RESULT_OK, the cart empties once CartActivity gets
 * that result, and an order the shop refuses leaves form and cart as they were.
 */
package com.dravirel.garudailmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravirel.garudailmu.utils.MyCart;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CheckoutActivityTest extends TestSupport {
    /**
     * Each call builds a fresh CheckoutActivity from the same intent, fills the three fields and
     * taps order.
     */
    private static CheckoutActivity fill(Intent intent, String telepon) {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        ((EditText) checkout.findViewById(R.id.et_nama)).setText("Budi");
        ((EditText) checkout.findViewById(R.id.et_alamat)).setText("Jl. Merdeka 1, Bandung");
        ((EditText) checkout.findViewById(R.id.et_telepon)).setText(telepon);
        click(checkout.findViewById(R.id.btn_pesan));
        return checkout;
    }

    @Test
    public void placedOrderReachesTheShopAndEmptiesTheCart() throws Exception {
        MyCart.getInstance().addToCart(buku(101, "Senja di Pelabuhan", "85000"));
        MyCart.getInstance().addToCart(buku(101, "Senja di Pelabuhan", "85000"));
        MyCart.getInstance().addToCart(buku(201, "Belajar Java", "120000"));
        CartActivity cart = Robolectric.setupActivity(CartActivity.class);
        click(cart.findViewById(R.id.btn_checkout));
        // The intent CartActivity started for a result, reused for both attempts below.
        Intent intent = shadowOf(cart).getNextStartedActivityForResult().intent;

        // An empty phone stops pesan before any request, so the field gets an error and the screen
        // stays open.
        CheckoutActivity tanpaTelepon = fill(intent, "");
        assertNotNull(((EditText) tanpaTelepon.findViewById(R.id.et_telepon)).getError());
        assertFalse(tanpaTelepon.isFinishing());

        CheckoutActivity checkout = fill(intent, "08123456789");
        until(checkout::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        // #1 because the stub numbers its first stored order 1, and each test gets a fresh stub.
        assertEquals("Pesanan #1 berhasil dibuat", ShadowToast.getTextOfLatestToast());

        assertEquals(1, shop.orders().size());
        JSONObject order = shop.orders().get(0);
        assertEquals("08123456789", order.getJSONObject("billing").getString("phone"));
        JSONArray lines = order.getJSONArray("line_items");
        // Three adds, but book 101's two copies are one line with quantity 2.
        assertEquals(2, lines.length());
        assertEquals(101, lines.getJSONObject(0).getInt("product_id"));
        assertEquals(2, lines.getJSONObject(0).getInt("quantity"));
        assertEquals(201, lines.getJSONObject(1).getInt("product_id"));
        assertEquals(1, lines.getJSONObject(1).getInt("quantity"));

        // Passing RESULT_OK back is what empties the cart; checkout itself leaves MyCart alone.
        shadowOf(cart).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("Jumlah Buku : 0", ((TextView) cart.findViewById(R.id.tv_jumlah)).getText().toString());
        assertEquals(0, MyCart.getInstance().getJumlahItem());
    }

    @Test
    public void refusedOrderIsToldAndTheFormAndCartStay() throws Exception {
        // Id 999 is not in the stub catalogue, so the shop answers 400.
        MyCart.getInstance().addToCart(buku(999, "Tidak Dijual", "10000"));
        // Started with a plain intent, without going through CartActivity.
        CheckoutActivity checkout = fill(new Intent(), "08123456789");
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Gagal menghubungi toko", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.isFinishing());
        assertEquals(0, shop.orders().size());
        assertEquals(1, MyCart.getInstance().getJumlahItem());
    }
}
