/*
 * Connects CartActivity to its views. The constructor finds the count label, the list and the
 * checkout button by id into the activity's fields. It also routes clicks on the checkout button
 * to checkout and clicks on the empty-cart link to emptyCart. unbind detaches both listeners and
 * nulls the fields, and a second call throws.
 */
package com.dravirel.garudailmu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  private View btnCheckoutView;

  private View emptyCartView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // This form searches the whole window's decor view, so it must run after the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.tv_jumlah, "field 'tvJumlah'", TextView.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    // One lookup serves both the field, after a cast to Button, and the click handler; a view of
    // another type there makes castView fail.
    view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btnCheckout' and method 'checkout'");
    target.btnCheckout = Utils.castView(view, R.id.btn_checkout, "field 'btnCheckout'", Button.class);
    btnCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkout();
      }
    });
    // The empty-cart link gets only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_empty_cart, "method 'emptyCart'");
    emptyCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJumlah = null;
    target.rvCart = null;
    target.btnCheckout = null;

    btnCheckoutView.setOnClickListener(null);
    btnCheckoutView = null;
    emptyCartView.setOnClickListener(null);
    emptyCartView = null;
  }
}
