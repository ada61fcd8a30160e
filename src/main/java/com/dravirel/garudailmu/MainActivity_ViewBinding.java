/*
 * Connects three menu card views in an activity's layout to the activity's selectMenu handler and
 * undoes that connection on unbind. The one-argument constructor searches from the window's decor
 * view; the two-argument constructor finds each view by id, keeps it in a field for later cleanup,
 * and attaches a debouncing click listener that casts the clicked view to CardView before passing
 * it on. unbind clears the target first, then detaches each listener and drops each view
 * reference.
 */
package com.dravirel.garudailmu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View menuCatalog;

  private View menuCart;

  private View menuHowToOrder;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // bound method for that error message.
    view = Utils.findRequiredView(source, R.id.menu_catalog, "method 'selectMenu'");
    menuCatalog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a CardView; the name and index arguments only
        // identify the listener and handler parameters in its error message.
        target.selectMenu(Utils.castParam(p0, "doClick", 0, "selectMenu", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_cart, "method 'selectMenu'");
    menuCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMenu(Utils.castParam(p0, "doClick", 0, "selectMenu", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_how_to_order, "method 'selectMenu'");
    menuHowToOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMenu(Utils.castParam(p0, "doClick", 0, "selectMenu", 0, CardView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    menuCatalog.setOnClickListener(null);
    menuCatalog = null;
    menuCart.setOnClickListener(null);
    menuCart = null;
    menuHowToOrder.setOnClickListener(null);
    menuHowToOrder = null;
  }
}
