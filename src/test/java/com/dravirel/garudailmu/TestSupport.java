package com.dravirel.garudailmu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dravirel.garudailmu.utils.MyCart;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import shopstub.StubShop;

/**
 * What the screen tests share: the stand-in shop running and an empty cart for each test, waiting on
 * the shop, clicks, and books as the shop sends them.
 */
@RunWith(RobolectricTestRunner.class)
abstract class TestSupport {
    StubShop shop;

    @Before
    public void startShop() throws Exception {
        shop = StubShop.start();
        MyCart.getInstance().removeAll();
    }

    @After
    public void stopShop() {
        shop.stop();
    }

    /** Volley's threads are real: lets them work and delivers their answers until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** ButterKnife drops a click that follows another until the main looper has run, so each click runs it. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Buku buku(int id, String name, String price) throws JSONException {
        return new Buku(new JSONObject("{\"id\":" + id + ",\"name\":\"" + name + "\",\"description\":\"<p>x</p>\","
                + "\"price\":\"" + price + "\",\"images\":[{\"src\":\"\"}],"
                + "\"categories\":[{\"id\":11,\"name\":\"Novel\"}]}"));
    }
}
