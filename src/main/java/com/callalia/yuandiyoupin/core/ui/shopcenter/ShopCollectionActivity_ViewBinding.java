/*
 * Binds ten views of a ShopCollectionActivity and wires four of them, reset, set-up, OK and close,
 * to its single onViewClicked handler. Each clickable view is also kept in its own field so unbind
 * can detach the listener it set; the other views are only assigned. The one-argument constructor
 * searches the activity's decor view, and unbind may run once.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopCollectionActivity_ViewBinding implements Unbinder {
  private ShopCollectionActivity target;

  /**
   * Holds the tv_reset view so unbind can remove its click listener; the next three fields do the
   * same for set_up, tv_ok and tv_close.
   */
  private View view2131297638;

  private View view2131297238;

  private View view2131297571;

  private View view2131297350;

  @UiThread
  public ShopCollectionActivity_ViewBinding(ShopCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCollectionActivity_ViewBinding(final ShopCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so the same view both fills the field and gets the listener;
    // either step throws when the id is missing or the class differs.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131297638 = view;
    // The debouncing listener forwards the clicked view, so onViewClicked tells the four buttons
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_up, "field 'setUp' and method 'onViewClicked'");
    target.setUp = Utils.castView(view, R.id.set_up, "field 'setUp'", TextView.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeat call fails at the check above instead of running again.
    this.target = null;

    target.tvReset = null;
    target.tvPrice = null;
    target.setUp = null;
    target.ivCode = null;
    target.ll1 = null;
    target.tvOk = null;
    target.tvClose = null;
    target.shopName = null;
    target.etNum = null;
    target.rlNum = null;

    // Each anonymous listener holds the activity through target, so removing it from the view
    // releases that reference.
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
  }
}
