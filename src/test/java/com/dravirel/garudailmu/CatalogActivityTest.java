package com.dravirel.garudailmu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravirel.garudailmu.utils.MyCart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopstub.StubShop;

@RunWith(RobolectricTestRunner.class)
public class CatalogActivityTest {
    private StubShop shop;

    @Before
    public void startShop() throws Exception {
        shop = StubShop.start();
        MyCart.getInstance().removeAll();
    }

    @After
    public void stopShop() {
        shop.stop();
    }

    private static CatalogActivity openCatalog() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TestSupport.click(main.findViewById(R.id.menu_catalog));
        return Robolectric.buildActivity(CatalogActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String judul(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_nama)).getText().toString();
    }

    @Test
    public void eachCategoryShowsItsBooksAndTappedBooksGoIntoTheCart() throws Exception {
        CatalogActivity catalog = openCatalog();
        Spinner spinner = catalog.findViewById(R.id.spinner_kategori);
        RecyclerView rv = catalog.findViewById(R.id.rv_buku);
        TestSupport.until(() -> rv.getChildCount() == 3);
        assertEquals("Senja di Pelabuhan", judul(rv, 0));
        TextView deskripsi = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_deskripsi);
        assertEquals("Novel tentang kota pelabuhan.", deskripsi.getText().toString());

        spinner.setSelection(1);
        TestSupport.until(() -> rv.getChildCount() == 2);
        assertEquals("Belajar Java", judul(rv, 0));
        assertEquals("Android untuk Pemula", judul(rv, 1));

        TestSupport.click(rv.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.click(rv.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.click(rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Android untuk Pemula masuk ke keranjang", ShadowToast.getTextOfLatestToast());

        List<Cart> cart = MyCart.getInstance().getCartList();
        assertEquals(2, cart.size());
        assertEquals(201, cart.get(0).getBuku().getId());
        assertEquals(2, cart.get(0).getJumlah());
        assertEquals(202, cart.get(1).getBuku().getId());
        assertEquals(1, cart.get(1).getJumlah());
    }

    @Test
    public void aFailedRequestIsToldInAToast() throws Exception {
        shop.stop();
        openCatalog();
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Gagal menghubungi toko", ShadowToast.getTextOfLatestToast());
    }
}
