/*
 * Opens the catalogue or cart screen, or shows the ordering steps in a dialog, depending on which
 * menu card is tapped.
 */
package com.dravirel.garudailmu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The main menu: catalogue, cart and how to order.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since binding looks up the three card ids in the inflated
        // layout; without it selectMenu is never wired to the cards.
        ButterKnife.bind(this);
    }

    /**
     * One handler for all three cards; the CardView parameter means each of these ids must be a
     * CardView in the layout.
     */
    @OnClick({R.id.menu_catalog, R.id.menu_cart, R.id.menu_how_to_order})
    public void selectMenu(CardView v) {
        switch (v.getId()) {
            case R.id.menu_catalog:
                startActivity(new Intent(this, CatalogActivity.class));
                break;
            case R.id.menu_cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.menu_how_to_order:
                // A null button listener just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.menu_how_to_order)
                        .setMessage(R.string.how_to_order_steps)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                break;
        }
    }
}
