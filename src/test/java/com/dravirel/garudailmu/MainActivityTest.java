/*
 * Taps each main-menu card and checks what it opens: the catalogue and cart by intent, the
 * ordering steps in a dialog.
 */
package com.dravirel.garudailmu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app: the main menu, with the stand-in shop running. */
public class MainActivityTest extends TestSupport {
    @Test
    public void eachCardOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        click(main.findViewById(R.id.menu_catalog));
        Intent catalog = shadowOf(main).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        // Building the catalogue from the recorded intent shows its categories request reaches the
        // shop, which offers three categories.
        CatalogActivity catalogActivity = Robolectric.buildActivity(CatalogActivity.class, catalog).setup().get();
        Spinner spinner = catalogActivity.findViewById(R.id.spinner_kategori);
        until(() -> spinner.getCount() == 3);

        click(main.findViewById(R.id.menu_cart));
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main.findViewById(R.id.menu_how_to_order));
        // android.R.id.message is the view an AlertDialog puts its message in.
        TextView steps = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.how_to_order_steps), steps.getText().toString());
    }
}
