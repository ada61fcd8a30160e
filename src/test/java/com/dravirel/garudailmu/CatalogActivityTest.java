/*
 * Opens the catalogue from the main menu's card against the stub shop, then checks the books of
 * two categories, that tapped books go into MyCart, and that an unreachable shop is reported in a
 * toast.
 */
package com.dravirel.garudailmu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravirel.garudailmu.utils.MyCart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CatalogActivityTest extends TestSupport {
    private static CatalogActivity openCatalog() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.menu_catalog));
        // Robolectric records the started intent without launching it, so the catalogue is built
        // from that intent.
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
        // No selection is made here; the spinner's own first selection loads the first category.
        until(() -> rv.getChildCount() == 3);
        assertEquals("Senja di Pelabuhan", judul(rv, 0));
        TextView deskripsi = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_deskripsi);
        // Compared as plain text, after Buku's HTML-to-text conversion and trim.
        assertEquals("Novel tentang kota pelabuhan.", deskripsi.getText().toString());

        spinner.setSelection(1);
        until(() -> rv.getChildCount() == 2);
        assertEquals("Belajar Java", judul(rv, 0));
        assertEquals("Android untuk Pemula", judul(rv, 1));

        // Two taps on book 201 make one line with 2 copies, as the checks below show.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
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
        // Stopped before the catalogue opens, so the categories request itself fails.
        shop.stop();
        openCatalog();
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Gagal menghubungi toko", ShadowToast.getTextOfLatestToast());
    }
}
