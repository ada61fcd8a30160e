/*
 * Drives CartActivity against a cart that each test starts with: two copies of book 101 at 85000
 * and one of 102 at 72000, which MyCart holds as two lines. Checks the line count and checkout
 * total after each add, remove and delete tap, that edits live on in MyCart after the screen is
 * destroyed, clearing the cart and the home button, and a few MyCart and MyCategories rules
 * directly.
 */
package com.dravirel.garudailmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravirel.garudailmu.utils.MyCart;
import com.dravirel.garudailmu.utils.MyCategories;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CartActivityTest extends TestSupport {
    private final NumberFormat rupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
    private CartActivity cart;

    @Before
    public void twoBooks() throws Exception {
        // The second add of id 101 raises that line's count instead of adding a line.
        MyCart.getInstance().addToCart(buku(101, "Senja di Pelabuhan", "85000"));
        MyCart.getInstance().addToCart(buku(101, "Senja di Pelabuhan", "85000"));
        MyCart.getInstance().addToCart(buku(102, "Jalan Pulang", "72000"));
    }

    /**
     * lines counts cart lines, not copies.
     */
    private void assertScreen(int lines, double total) {
        assertEquals("Jumlah Buku : " + lines, ((TextView) cart.findViewById(R.id.tv_jumlah)).getText().toString());
        assertEquals("Check-Out (" + rupiah.format(total) + ")", ((TextView) cart.findViewById(R.id.btn_checkout)).getText().toString());
    }

    private TextView clickRow(int position, int id) {
        RecyclerView rv = cart.findViewById(R.id.rv_cart);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        click(row.findViewById(id));
        return row.findViewById(R.id.tv_jumlah);
    }

    @Test
    public void editsChangeCountAndTotalAndStayInMyCart() {
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup();
        cart = controller.get();
        // 85000 × 2 + 72000 = 242000.
        assertScreen(2, 242000);

        // Row 0 goes to 3 copies: 3 × 85000 + 72000 = 327000.
        assertEquals("3", clickRow(0, R.id.ibtn_add).getText().toString());
        assertScreen(2, 327000);
        // Row 1 drops to 0 but stays a line, so only row 0's 255000 counts.
        assertEquals("0", clickRow(1, R.id.ibtn_remove).getText().toString());
        assertScreen(2, 255000);
        // A remove at 0 leaves the count at 0.
        assertEquals("0", clickRow(1, R.id.ibtn_remove).getText().toString());
        assertScreen(2, 255000);
        // Deleting row 0 leaves only book 102 with 0 copies, so the total is 0.
        clickRow(0, R.id.tv_hapus_item);
        assertScreen(1, 0);

        // MyCart outlives the activity, so the edits are still there afterwards.
        controller.pause().stop().destroy();
        List<Cart> saved = MyCart.getInstance().getCartList();
        assertEquals(1, saved.size());
        assertEquals(102, saved.get(0).getBuku().getId());
        assertEquals(0, saved.get(0).getJumlah());

        // A new activity shows the same MyCart; the empty-cart control clears every line.
        cart = Robolectric.setupActivity(CartActivity.class);
        click(cart.findViewById(R.id.tv_empty_cart));
        assertEquals("Jumlah Buku : 0", ((TextView) cart.findViewById(R.id.tv_jumlah)).getText().toString());
        assertEquals("Check-Out (RP 0)", ((TextView) cart.findViewById(R.id.btn_checkout)).getText().toString());
        assertEquals(0, MyCart.getInstance().getJumlahItem());
        shadowOf(cart).clickMenuItem(android.R.id.home);
        assertTrue(cart.isFinishing());
    }

    @Test
    public void secondTapOnALineBeingRemovedIsIgnored() {
        cart = Robolectric.setupActivity(CartActivity.class);
        RecyclerView rv = cart.findViewById(R.id.rv_cart);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // No idle after this tap, so the second tap lands on the same row view as the first.
        row.findViewById(R.id.tv_hapus_item).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // lets ButterKnife take the next tap; the row still goes out
        click(row.findViewById(R.id.tv_hapus_item));
        // Only one line went: book 102 remains, one copy at 72000.
        assertScreen(1, 72000);
        assertEquals(1, MyCart.getInstance().getCartList().size());
    }

    @Test
    public void cartAndCategoryRules() throws Exception {
        MyCart myCart = MyCart.getInstance();
        // Three copies, but two lines.
        assertEquals(2, myCart.getJumlahItem());
        assertEquals(2, myCart.getCartList().get(0).getJumlah());
        assertEquals(85000 * 2 + 72000, myCart.getTotalHarga(), 0);

        MyCategories.getInstance().setData(Arrays.asList(
                new Category(new JSONObject("{\"id\":11,\"name\":\"Novel\"}")),
                new Category(new JSONObject("{\"id\":12,\"name\":\"Komputer\"}"))));
        assertEquals(12, MyCategories.getInstance().getId("Komputer"));
        assertEquals(0, MyCategories.getInstance().getId("Majalah"));
    }
}
