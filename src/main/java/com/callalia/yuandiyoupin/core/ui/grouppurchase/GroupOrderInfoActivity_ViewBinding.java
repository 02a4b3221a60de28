/*
 * This is a ButterKnife view binding for GroupOrderInfoActivity. It looks up each annotated view,
 * assigns it to the activity's field, and routes clicks on the back, navigation and pay views to
 * onViewClicked. unbind reverses all of this once.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GroupOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which is how a second unbind is detected.
   */
  private GroupOrderInfoActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View rlBackView;

  private View llZitiDaohangView;

  private View llPayView;

  @UiThread
  public GroupOrderInfoActivity_ViewBinding(GroupOrderInfoActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderInfoActivity_ViewBinding(final GroupOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string only
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // A debouncing listener filters rapid repeat clicks before they reach onViewClicked, where
    // AntiShake adds its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click are found and cast in a single step.
    target.tvZitiShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shop_addr, "field 'tvZitiShopAddr'", TextView.class);
    target.tvZitiShopTime = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shop_time, "field 'tvZitiShopTime'", TextView.class);
    target.etZitiPhone = Utils.findRequiredViewAsType(source, R.id.et_ziti_phone, "field 'etZitiPhone'", EditText.class);
    target.btnAccepet = Utils.findRequiredViewAsType(source, R.id.btn_accepet, "field 'btnAccepet'", CheckBox.class);
    target.btnXieyi = Utils.findRequiredViewAsType(source, R.id.btn_xieyi, "field 'btnXieyi'", Button.class);
    target.tvZitiShopDistinct = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shop_distinct, "field 'tvZitiShopDistinct'", TextView.class);
    target.ivZitiShopImage = Utils.findRequiredViewAsType(source, R.id.iv_ziti_shop_image, "field 'ivZitiShopImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ziti_daohang, "field 'llZitiDaohang' and method 'onViewClicked'");
    target.llZitiDaohang = Utils.castView(view, R.id.ll_ziti_daohang, "field 'llZitiDaohang'", LinearLayout.class);
    llZitiDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_name, "field 'tvOrderShopName'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrderInfoActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvZitiShopAddr = null;
    target.tvZitiShopTime = null;
    target.etZitiPhone = null;
    target.btnAccepet = null;
    target.btnXieyi = null;
    target.tvZitiShopDistinct = null;
    target.ivZitiShopImage = null;
    target.llZitiDaohang = null;
    target.tvOrderShopName = null;
    target.goodsList = null;
    target.tvOrderMoney = null;
    target.llPay = null;

    // The listeners are removed so the views stop holding references back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llZitiDaohangView.setOnClickListener(null);
    llZitiDaohangView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
  }
}
