/*
 * Connects PtGoodsInfoActivity's view fields to views found by id and routes clicks on the back
 * and shopping-cart views to its onViewClicked. The constructor fills every field in order. Each
 * lookup throws an exception when the id is missing or the view has another type. unbind later
 * clears the fields and detaches the two click listeners, and it may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.gxz.PagerSlidingTabStrip;

public class PtGoodsInfoActivity_ViewBinding implements Unbinder {
  private PtGoodsInfoActivity target;

  /**
   * Back view with the click listener, held until unbind.
   */
  private View view2131296627;

  private View view2131296726;

  @UiThread
  public PtGoodsInfoActivity_ViewBinding(PtGoodsInfoActivity target) {
    // Without a given root, views are searched in the whole window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PtGoodsInfoActivity_ViewBinding(final PtGoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    // Kept so unbind can remove this listener.
    view2131296627 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
    target.tvDdPrice = Utils.findRequiredViewAsType(source, R.id.tv_dd_price, "field 'tvDdPrice'", TextView.class);
    target.tvPtPrice = Utils.findRequiredViewAsType(source, R.id.tv_pt_price, "field 'tvPtPrice'", TextView.class);
    target.pstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'pstsTabs'", PagerSlidingTabStrip.class);
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
    target.xianx = Utils.findRequiredViewAsType(source, R.id.xianx, "field 'xianx'", ImageView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", TextView.class);
    // Kept, like the back view, so its listener can be cleared in unbind.
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyAddShopCar = Utils.findRequiredViewAsType(source, R.id.ly_add_shop_car, "field 'lyAddShopCar'", LinearLayout.class);
    target.lyBuyGoods = Utils.findRequiredViewAsType(source, R.id.ly_buy_goods, "field 'lyBuyGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtGoodsInfoActivity target = this.target;
    // Since target is set to null right after this check, a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.listContent = null;
    target.tvDdPrice = null;
    target.tvPtPrice = null;
    target.pstsTabs = null;
    target.lyTop = null;
    target.xianx = null;
    target.ivKefu = null;
    target.ivShopCar = null;
    target.lyAddShopCar = null;
    target.lyBuyGoods = null;

    // Detaching the listeners drops their references to the activity, so the views no longer reach
    // it after unbind.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
