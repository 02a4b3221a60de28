/*
 * Connects GroupShopGoodsInfoActivity's annotated fields to views. The constructor looks up each
 * id under the source view, casts it to the field's type and assigns it to the target. The six
 * clickable ids also get a debouncing listener that forwards to target.onViewClicked, and their
 * views are kept in private fields. unbind clears the target reference, nulls every bound field
 * and detaches those six listeners, so a binding can be cleared only once.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.SlideDetailsLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * target is non-null from construction until unbind; null afterwards means the bindings are gone.
 */
public class GroupShopGoodsInfoActivity_ViewBinding implements Unbinder {
  private GroupShopGoodsInfoActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View viewBtnDesc;
  private View viewBtnAdd1;
  private View viewLlShopInfo;
  private View viewLlShop;
  private View viewLlKefu;
  private View viewTvBuyGoods;

  @UiThread
  public GroupShopGoodsInfoActivity_ViewBinding(GroupShopGoodsInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView; onCreate does this before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShopGoodsInfoActivity_ViewBinding(final GroupShopGoodsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws an exception naming the quoted field when the id is missing or
    // the view has a different type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvGoodsInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_info2, "field 'tvGoodsInfo2'", TextView.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", TagFlowLayout.class);
    // Clickable views are found and cast in two steps because the plain view is also needed for
    // the listener and for viewBtnDesc.
    view = Utils.findRequiredView(source, R.id.btn_desc, "field 'btnDesc' and method 'onViewClicked'");
    target.btnDesc = Utils.castView(view, R.id.btn_desc, "field 'btnDesc'", ImageView.class);
    viewBtnDesc = view;
    // The debouncing listener drops a repeat click until its re-enable has been posted, in
    // addition to the AntiShake check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable id goes to the same onViewClicked, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_1, "field 'btnAdd1' and method 'onViewClicked'");
    target.btnAdd1 = Utils.castView(view, R.id.btn_add_1, "field 'btnAdd1'", ImageView.class);
    viewBtnAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopDistinct = Utils.findRequiredViewAsType(source, R.id.tv_shop_distinct, "field 'tvShopDistinct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_info, "field 'llShopInfo' and method 'onViewClicked'");
    target.llShopInfo = Utils.castView(view, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    viewLlShopInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    // This WebView is the one that onDestroy destroys and setViewData configures.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.slSwitch = Utils.findRequiredViewAsType(source, R.id.sl_switch, "field 'slSwitch'", SlideDetailsLayout.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    viewLlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    viewLlKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy button's handler in the activity is what starts detailMakeOrder.
    view = Utils.findRequiredView(source, R.id.tv_buy_goods, "field 'tvBuyGoods' and method 'onViewClicked'");
    target.tvBuyGoods = Utils.castView(view, R.id.tv_buy_goods, "field 'tvBuyGoods'", TextView.class);
    viewTvBuyGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", LinearLayout.class);
    // Last of the plain lookups; svSwitch and down are bound but have no click handling here.
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShopGoodsInfoActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so any later call sees the bindings as cleared.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.banner = null;
    target.tvPrice = null;
    target.tvDanmaiPrice = null;
    target.ly2 = null;
    target.ly1 = null;
    target.tvGoodsInfo = null;
    target.tvGoodsInfo2 = null;
    target.listFl = null;
    target.btnDesc = null;
    target.tvNum1 = null;
    target.btnAdd1 = null;
    target.tvGuige = null;
    target.tvShopName = null;
    target.tvShopDistinct = null;
    target.llShopInfo = null;
    target.svGoodsInfo = null;
    target.webView = null;
    target.slSwitch = null;
    target.ivShop = null;
    target.llShop = null;
    target.ivKefu = null;
    target.llKefu = null;
    target.tvBuyGoods = null;
    target.down = null;
    target.svSwitch = null;

    // Removing each listener drops the anonymous class's reference to target, then the saved view
    // is released.
    viewBtnDesc.setOnClickListener(null);
    viewBtnDesc = null;
    viewBtnAdd1.setOnClickListener(null);
    viewBtnAdd1 = null;
    viewLlShopInfo.setOnClickListener(null);
    viewLlShopInfo = null;
    viewLlShop.setOnClickListener(null);
    viewLlShop = null;
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
    viewTvBuyGoods.setOnClickListener(null);
    viewTvBuyGoods = null;
  }
}
