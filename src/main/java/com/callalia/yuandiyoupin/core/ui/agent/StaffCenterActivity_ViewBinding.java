/*
 * Connects StaffCenterActivity's @BindView fields to views in its layout and sends taps on
 * tv_dpsy, ll_own_shop and ll_code to its onViewClicked. The constructor finds every id under a
 * root view and throws if any is absent or has an unexpected type. It also keeps the three
 * clickable views, so that unbind can later detach their listeners and null every field. Every
 * field listed in the activity therefore needs a matching id in the layout, or binding fails at
 * startup.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.titleview.ZQTitleView;
import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null so that a second call can be
   * detected.
   */
  private StaffCenterActivity target;

  /**
   * One reference per view that gets a listener, so unbind clears the listener on that same view.
   */
  private View tvDpsyClickView;
  private View llOwnShopClickView;
  private View llCodeClickView;

  @UiThread
  public StaffCenterActivity_ViewBinding(StaffCenterActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run, as onCreate
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCenterActivity_ViewBinding(final StaffCenterActivity target, View source) {
    this.target = target;

    // A missing id or a type mismatch raises an exception whose message uses this field
    // description.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.tvDpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The cast check means the layout must use the CircleImageView class for civ_photo.
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", LinearLayout.class);
    target.dailiName = Utils.findRequiredViewAsType(source, R.id.daili_name, "field 'dailiName'", TextView.class);
    View view;
    // Found once as a plain View, then cast for the field, and the same reference is reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_dpsy, "field 'tvDpsy' and method 'onViewClicked'");
    target.tvDpsy = Utils.castView(view, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    tvDpsyClickView = view;
    // The debouncing listener filters out a second click that comes in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which switches on the id of the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.tixian1 = Utils.findRequiredViewAsType(source, R.id.tixian1, "field 'tixian1'", TextView.class);
    target.lyTx = Utils.findRequiredViewAsType(source, R.id.ly_tx, "field 'lyTx'", LinearLayout.class);
    target.tixian = Utils.findRequiredViewAsType(source, R.id.tixian, "field 'tixian'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.rlMoneyInfo = Utils.findRequiredViewAsType(source, R.id.rl_money_info, "field 'rlMoneyInfo'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ZQTitleView.class);
    target.tvMonthOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_month_order_num, "field 'tvMonthOrderNum'", TextView.class);
    target.lyMonthOrderNum = Utils.findRequiredViewAsType(source, R.id.ly_month_order_num, "field 'lyMonthOrderNum'", LinearLayout.class);
    target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    target.lyMonthMoney = Utils.findRequiredViewAsType(source, R.id.ly_month_money, "field 'lyMonthMoney'", LinearLayout.class);
    target.tvMonthLiulan = Utils.findRequiredViewAsType(source, R.id.tv_month_liulan, "field 'tvMonthLiulan'", TextView.class);
    target.lyMonthLiulan = Utils.findRequiredViewAsType(source, R.id.ly_month_liulan, "field 'lyMonthLiulan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_own_shop, "field 'llOwnShop' and method 'onViewClicked'");
    target.llOwnShop = Utils.castView(view, R.id.ll_own_shop, "field 'llOwnShop'", LinearLayout.class);
    llOwnShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound but get no listener, since their ids are not in the activity's
    // @OnClick list.
    target.tvShopCenter = Utils.findRequiredViewAsType(source, R.id.tv_shop_center, "field 'tvShopCenter'", TextView.class);
    target.tvGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager, "field 'tvGoodsManager'", TextView.class);
    target.tvEdzh = Utils.findRequiredViewAsType(source, R.id.tv_edzh, "field 'tvEdzh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffCenterActivity target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null rather than a stale view.
    target.back = null;
    target.tvDpmc = null;
    target.tvDes = null;
    target.civPhoto = null;
    target.titleOne = null;
    target.dailiName = null;
    target.tvDpsy = null;
    target.tixian1 = null;
    target.lyTx = null;
    target.tixian = null;
    target.shouyi = null;
    target.rlMoneyInfo = null;
    target.title2 = null;
    target.title = null;
    target.tvMonthOrderNum = null;
    target.lyMonthOrderNum = null;
    target.tvMonthMoney = null;
    target.lyMonthMoney = null;
    target.tvMonthLiulan = null;
    target.lyMonthLiulan = null;
    target.llOwnShop = null;
    target.llCode = null;
    target.tvShopCenter = null;
    target.tvGoodsManager = null;
    target.tvEdzh = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    tvDpsyClickView.setOnClickListener(null);
    tvDpsyClickView = null;
    llOwnShopClickView.setOnClickListener(null);
    llOwnShopClickView = null;
    llCodeClickView.setOnClickListener(null);
    llCodeClickView = null;
  }
}
