/*
 * Connects PlacePayActivity's annotated fields to views under a root view and sends clicks to its
 * handlers. The pay button goes to onViewClicked(View) and the submit view goes to the no-argument
 * onViewClicked. unbind removes both listeners and nulls the fields, and it can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class PlacePayActivity_ViewBinding implements Unbinder {
  private PlacePayActivity target;

  /**
   * Kept only so unbind can detach the pay button's click listener.
   */
  private View view2131296417;

  private View view2131297709;

  @UiThread
  public PlacePayActivity_ViewBinding(PlacePayActivity target) {
    // Searches the window's decor view, which covers the whole content hierarchy set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlacePayActivity_ViewBinding(final PlacePayActivity target, View source) {
    this.target = target;

    View view;
    // The amount view gets no click listener, so it needs no saved view reference.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_we_chat_pay, "field 'btnWeChatPay' and method 'onViewClicked'");
    target.btnWeChatPay = Utils.castView(view, R.id.btn_we_chat_pay, "field 'btnWeChatPay'", TextView.class);
    view2131296417 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacePayActivity target = this.target;
    // A second unbind throws here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.btnWeChatPay = null;
    target.tvSubmit = null;

    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
  }
}
