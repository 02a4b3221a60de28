/*
 * Looks up the views of a group-shop screen by resource id, stores them in the activity's fields
 * and sends clicks on seventeen of them to the activity's single onViewClicked method. The
 * two-argument constructor does every lookup and listener setup in one pass. It also keeps each
 * clickable view in a private reference so that unbind can later detach its listener. Construction
 * must run on the UI thread after the views exist. unbind may be called once; after it, every
 * bound field on the activity is null and no listener set here remains on those views.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * The bindings count as live while target is non-null; unbind uses a null target to reject a
 * second call.
 */
public class GroupShopCenterActivity_ViewBinding implements Unbinder {
  private GroupShopCenterActivity target;

  /**
   * Each of these seventeen fields holds a clickable view, typed only as View, so that unbind can
   * remove its listener; the activity's own field for the same view is nulled separately.
   */
  private View rlBackRef;
  private View tvFindRef;
  private View tvShareRef;
  private View llGoodsRef;
  private View llShopRef;
  private View llKefuRef;
  private View llMakerOrderRef;
  private View rlGwcRef;
  private View gwcDelRef;
  private View rlBgGwcListRef;
  private View tvCloseBgGwcListRef;
  private View ivPhoneRef;
  private View addGwcRef;
  private View descRef;
  private View closeRef;
  private View addRef;
  private View rlGuiGERef;

  @UiThread
  public GroupShopCenterActivity_ViewBinding(GroupShopCenterActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content; called before the content view is set, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShopCenterActivity_ViewBinding(final GroupShopCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if rl_back is not found under source, and the description string,
    // which names both the field and the click method, goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks that the found view really is the requested class, here a RelativeLayout,
    // and fails with the field description if not.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackRef = view;
    // DebouncingOnClickListener uses one enable flag shared by every instance, so if two bound
    // views are tapped in the same frame, only the first tap reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked has to tell the seventeen
        // sources apart on its own, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    // tv_find is bound as a RelativeLayout, not a TextView, so the layout must declare it as one
    // or the cast check fails.
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", RelativeLayout.class);
    tvFindRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", RelativeLayout.class);
    tvShareRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For views that get no click handler, findRequiredViewAsType does lookup and cast in one
    // call, and no Ref field is kept because unbind has no listener to remove.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvService1 = Utils.findRequiredViewAsType(source, R.id.tv_service_1, "field 'tvService1'", TextView.class);
    target.tvService2 = Utils.findRequiredViewAsType(source, R.id.tv_service_2, "field 'tvService2'", TextView.class);
    target.heardImg = Utils.findRequiredViewAsType(source, R.id.heard_img, "field 'heardImg'", ImageView.class);
    target.tvGoodsXian = Utils.findRequiredViewAsType(source, R.id.tv_goods_xian, "field 'tvGoodsXian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    llGoodsRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopTuanzhang = Utils.findRequiredViewAsType(source, R.id.tv_shop_tuanzhang, "field 'tvShopTuanzhang'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvShopXian = Utils.findRequiredViewAsType(source, R.id.tv_shop_xian, "field 'tvShopXian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // listLeft and listRight are only assigned here; no adapter or layout manager is attached in
    // this class.
    target.listLeft = Utils.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", RecyclerView.class);
    target.listRight = Utils.findRequiredViewAsType(source, R.id.list_right, "field 'listRight'", RecyclerView.class);
    target.llLeve1 = Utils.findRequiredViewAsType(source, R.id.ll_leve1, "field 'llLeve1'", LinearLayout.class);
    target.xianx = Utils.findRequiredViewAsType(source, R.id.xianx, "field 'xianx'", TextView.class);
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shop_info, "field 'shopInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPeisongNum = Utils.findRequiredViewAsType(source, R.id.ll_peisong_num, "field 'llPeisongNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_maker_order, "field 'llMakerOrder' and method 'onViewClicked'");
    target.llMakerOrder = Utils.castView(view, R.id.ll_maker_order, "field 'llMakerOrder'", LinearLayout.class);
    llMakerOrderRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGwcNum = Utils.findRequiredViewAsType(source, R.id.tv_gwc_num, "field 'tvGwcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gwc, "field 'rlGwc' and method 'onViewClicked'");
    target.rlGwc = Utils.castView(view, R.id.rl_gwc, "field 'rlGwc'", RelativeLayout.class);
    rlGwcRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl1 and ll1 have no listener, so taps on them reach onViewClicked only through a clickable
    // child or parent bound elsewhere in this constructor.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.tvPeisongTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_peisong_tiaojian, "field 'tvPeisongTiaojian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gwc_del, "field 'gwcDel' and method 'onViewClicked'");
    target.gwcDel = Utils.castView(view, R.id.gwc_del, "field 'gwcDel'", TextView.class);
    gwcDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listGwc = Utils.findRequiredViewAsType(source, R.id.list_gwc, "field 'listGwc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_bg_gwc_list, "field 'rlBgGwcList' and method 'onViewClicked'");
    target.rlBgGwcList = Utils.castView(view, R.id.rl_bg_gwc_list, "field 'rlBgGwcList'", RelativeLayout.class);
    rlBgGwcListRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field's snake_case name is used as written in the description, so a missing-view error
    // names the Java field exactly.
    view = Utils.findRequiredView(source, R.id.tv_close_bg_gwc_list, "field 'tv_close_bg_gwc_list' and method 'onViewClicked'");
    target.tv_close_bg_gwc_list = Utils.castView(view, R.id.tv_close_bg_gwc_list, "field 'tv_close_bg_gwc_list'", TextView.class);
    tvCloseBgGwcListRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name goods_name differs from its id tv_goods_name; the description uses the field
    // name, so the error message points at the Java field, not the id.
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goods_name'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goods_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_gwc, "field 'add_gwc' and method 'onViewClicked'");
    target.add_gwc = Utils.castView(view, R.id.tv_add_gwc, "field 'add_gwc'", TextView.class);
    addGwcRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_sup_num = Utils.findRequiredViewAsType(source, R.id.ll_sup_num, "field 'll_sup_num'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_desc, "field 'desc' and method 'onViewClicked'");
    target.desc = Utils.castView(view, R.id.iv_desc, "field 'desc'", ImageView.class);
    descRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.iv_close, "field 'close'", ImageView.class);
    closeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvnum, bound to tv_num_1, is a different field from tvNum bound to tv_num earlier; the names
    // differ only in case, so mixing them up compiles silently.
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_1, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.tv_add_1, "field 'add'", TextView.class);
    addRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_guige is the last clickable view; with it, exactly seventeen listeners are installed, one
    // for each Ref field.
    view = Utils.findRequiredView(source, R.id.rl_guige, "field 'rlGuiGE' and method 'onViewClicked'");
    target.rlGuiGE = Utils.castView(view, R.id.rl_guige, "field 'rlGuiGE'", RelativeLayout.class);
    rlGuiGERef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two price text views close the constructor as display-only bindings; if either id is
    // missing, construction throws after all listeners above are already set.
    target.tvGwcPrice = Utils.findRequiredViewAsType(source, R.id.tv_gwc_price, "field 'tvGwcPrice'", TextView.class);
    target.tvPeisongPrice = Utils.findRequiredViewAsType(source, R.id.tv_peisong_price, "field 'tvPeisongPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the activity into a local first, so the field can be cleared while the rest of the
    // method still reaches the activity's fields.
    GroupShopCenterActivity target = this.target;
    // A second unbind, or unbind on an instance whose constructor set nothing, throws here instead
    // of failing later on a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup, so even if a later step throws, any repeat
    // call is rejected by the check above.
    this.target = null;

    // After this block, any activity code that reads these fields gets null, so unbind belongs
    // where the activity is done with its views.
    target.rlBack = null;
    target.tvFind = null;
    target.tvShare = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvService1 = null;
    target.tvService2 = null;
    target.heardImg = null;
    target.tvGoodsXian = null;
    target.llGoods = null;
    target.tvShopTuanzhang = null;
    target.tvGoods = null;
    target.tvShopXian = null;
    target.llShop = null;
    target.ll1 = null;
    target.listLeft = null;
    target.listRight = null;
    target.llLeve1 = null;
    target.xianx = null;
    target.shopInfo = null;
    target.llKefu = null;
    target.llPeisongNum = null;
    target.llMakerOrder = null;
    target.tvGwcNum = null;
    target.rlGwc = null;
    target.rl1 = null;
    target.tvPeisongTiaojian = null;
    target.gwcDel = null;
    target.listGwc = null;
    target.rlBgGwcList = null;
    target.tv_close_bg_gwc_list = null;
    target.tvAddress = null;
    target.tvBusinessHours = null;
    target.ivPhone = null;
    target.goods_name = null;
    target.list = null;
    target.goods_price = null;
    target.add_gwc = null;
    target.ll_sup_num = null;
    target.desc = null;
    target.close = null;
    target.tvnum = null;
    target.add = null;
    target.rlGuiGE = null;
    target.tvGwcPrice = null;
    target.tvPeisongPrice = null;

    // Setting a null listener drops the anonymous listener, which holds target, so the view stops
    // pointing back at the activity; only the clickable views have this step.
    rlBackRef.setOnClickListener(null);
    rlBackRef = null;
    tvFindRef.setOnClickListener(null);
    tvFindRef = null;
    tvShareRef.setOnClickListener(null);
    tvShareRef = null;
    llGoodsRef.setOnClickListener(null);
    llGoodsRef = null;
    llShopRef.setOnClickListener(null);
    llShopRef = null;
    llKefuRef.setOnClickListener(null);
    llKefuRef = null;
    llMakerOrderRef.setOnClickListener(null);
    llMakerOrderRef = null;
    rlGwcRef.setOnClickListener(null);
    rlGwcRef = null;
    gwcDelRef.setOnClickListener(null);
    gwcDelRef = null;
    rlBgGwcListRef.setOnClickListener(null);
    rlBgGwcListRef = null;
    tvCloseBgGwcListRef.setOnClickListener(null);
    tvCloseBgGwcListRef = null;
    ivPhoneRef.setOnClickListener(null);
    ivPhoneRef = null;
    addGwcRef.setOnClickListener(null);
    addGwcRef = null;
    descRef.setOnClickListener(null);
    descRef = null;
    closeRef.setOnClickListener(null);
    closeRef = null;
    addRef.setOnClickListener(null);
    addRef = null;
    rlGuiGERef.setOnClickListener(null);
    // Nulling the last reference leaves this object with no view and no activity, so nothing is
    // kept alive through it.
    rlGuiGERef = null;
  }
}
