/*
 * Wires an activity's layout into its fields with ButterKnife and sends clicks on twelve of those
 * views to the activity's single onViewClicked handler. The constructor does all the lookups,
 * casts and listener setup at once. unbind later clears the same 34 fields and removes the twelve
 * listeners. The activity's fields are usable only between those two calls, and unbind works only
 * once.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class FianGroupShopActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields; unbind sets it to null to mark the
   * binding as cleared.
   */
  private FianGroupShopActivity target;

  /**
   * Each of these twelve fields keeps the raw view that got a click listener, so unbind can detach
   * it; views bound only to a field need no such reference.
   */
  private View rlBackView;
  private View tvCloseBgGwcListView;
  private View gwcDelView;
  private View rlBgGwcListView;
  private View llKefuView;
  private View llMakerOrderView;
  private View rlGwcView;
  private View addGwcView;
  private View descView;
  private View closeView;
  private View addView;
  private View rlGuiGEView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * or every required lookup below fails.
   */
  @UiThread
  public FianGroupShopActivity_ViewBinding(FianGroupShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FianGroupShopActivity_ViewBinding(final FianGroupShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; after each block its value has been copied into the
    // matching field above.
    View view;
    // findRequiredViewAsType finds and casts in one step and throws when the id is absent, naming
    // the field in its message; it is used for views with no click handler.
    target.etHuodong = Utils.findRequiredViewAsType(source, R.id.et_huodong, "field 'etHuodong'", EditText.class);
    // Clickable views are found and cast in two steps because the uncast view is also stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // let through, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners pass the clicked view on, so onViewClicked must tell them apart by
        // the view's id, not by which listener ran.
        target.onViewClicked(v);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvService1 = Utils.findRequiredViewAsType(source, R.id.tv_service_1, "field 'tvService1'", TextView.class);
    target.tvService2 = Utils.findRequiredViewAsType(source, R.id.tv_service_2, "field 'tvService2'", TextView.class);
    target.heardImg = Utils.findRequiredViewAsType(source, R.id.heard_img, "field 'heardImg'", ImageView.class);
    target.listRight = Utils.findRequiredViewAsType(source, R.id.list_right, "field 'listRight'", RecyclerView.class);
    target.tvPeisongTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_peisong_tiaojian, "field 'tvPeisongTiaojian'", TextView.class);
    // Needs the same field, listener and matching unbind cleanup as the other clickable views;
    // leaving out any one of the three breaks that symmetry.
    view = Utils.findRequiredView(source, R.id.tv_close_bg_gwc_list, "field 'tvCloseBgGwcList' and method 'onViewClicked'");
    target.tvCloseBgGwcList = Utils.castView(view, R.id.tv_close_bg_gwc_list, "field 'tvCloseBgGwcList'", TextView.class);
    tvCloseBgGwcListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gwc_del, "field 'gwcDel' and method 'onViewClicked'");
    target.gwcDel = Utils.castView(view, R.id.gwc_del, "field 'gwcDel'", TextView.class);
    gwcDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listGwc = Utils.findRequiredViewAsType(source, R.id.list_gwc, "field 'listGwc'", RecyclerView.class);
    target.llWgcList = Utils.findRequiredViewAsType(source, R.id.ll_wgc_List, "field 'llWgcList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bg_gwc_list, "field 'rlBgGwcList' and method 'onViewClicked'");
    target.rlBgGwcList = Utils.castView(view, R.id.rl_bg_gwc_list, "field 'rlBgGwcList'", RelativeLayout.class);
    rlBgGwcListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPeisongNum = Utils.findRequiredViewAsType(source, R.id.ll_peisong_num, "field 'llPeisongNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_maker_order, "field 'llMakerOrder' and method 'onViewClicked'");
    target.llMakerOrder = Utils.castView(view, R.id.ll_maker_order, "field 'llMakerOrder'", LinearLayout.class);
    llMakerOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGwcNum = Utils.findRequiredViewAsType(source, R.id.tv_gwc_num, "field 'tvGwcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gwc, "field 'rlGwc' and method 'onViewClicked'");
    target.rlGwc = Utils.castView(view, R.id.rl_gwc, "field 'rlGwc'", RelativeLayout.class);
    rlGwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Here and below, several field names differ from their ids, such as goods_name for
    // tv_goods_name, so a rename must change the layout id and this string together.
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goods_name'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goods_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_gwc, "field 'add_gwc' and method 'onViewClicked'");
    target.add_gwc = Utils.castView(view, R.id.tv_add_gwc, "field 'add_gwc'", TextView.class);
    addGwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_sup_num = Utils.findRequiredViewAsType(source, R.id.ll_sup_num, "field 'll_sup_num'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_desc, "field 'desc' and method 'onViewClicked'");
    target.desc = Utils.castView(view, R.id.iv_desc, "field 'desc'", ImageView.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.iv_close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvnum is bound to tv_num_1, a different view from tvNum at tv_num; the two fields differ
    // only in letter case.
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_1, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.tv_add_1, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last clickable view, which makes twelve stored views and twelve listeners in
    // all, matching the twelve pairs that unbind clears.
    view = Utils.findRequiredView(source, R.id.rl_guige, "field 'rlGuiGE' and method 'onViewClicked'");
    target.rlGuiGE = Utils.castView(view, R.id.rl_guige, "field 'rlGuiGE'", RelativeLayout.class);
    rlGuiGEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups have no handler, so they appear only in the field-nulling part of
    // unbind.
    target.tvGwcPrice = Utils.findRequiredViewAsType(source, R.id.tv_gwc_price, "field 'tvGwcPrice'", TextView.class);
    target.tvPeisongPrice = Utils.findRequiredViewAsType(source, R.id.tv_peisong_price, "field 'tvPeisongPrice'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    FianGroupShopActivity target = this.target;
    // A second call throws because the first call already set target to null; without this check
    // it would reach the already-nulled stored views and fail with a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so the check above still sees null if the cleanup
    // below throws partway.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds views after unbind;
    // any code that reads these fields afterwards gets null.
    target.etHuodong = null;
    target.rlBack = null;
    target.rlSearch = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvService1 = null;
    target.tvService2 = null;
    target.heardImg = null;
    target.listRight = null;
    target.tvPeisongTiaojian = null;
    target.tvCloseBgGwcList = null;
    target.gwcDel = null;
    target.listGwc = null;
    target.llWgcList = null;
    target.rlBgGwcList = null;
    target.llKefu = null;
    target.llPeisongNum = null;
    target.llMakerOrder = null;
    target.tvGwcNum = null;
    target.rlGwc = null;
    target.rl1 = null;
    target.llContent = null;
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

    // Each listener is an anonymous class that captures target, so detaching it stops these views
    // from keeping the activity reachable; the stored reference is then dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCloseBgGwcListView.setOnClickListener(null);
    tvCloseBgGwcListView = null;
    gwcDelView.setOnClickListener(null);
    gwcDelView = null;
    rlBgGwcListView.setOnClickListener(null);
    rlBgGwcListView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llMakerOrderView.setOnClickListener(null);
    llMakerOrderView = null;
    rlGwcView.setOnClickListener(null);
    rlGwcView = null;
    addGwcView.setOnClickListener(null);
    addGwcView = null;
    descView.setOnClickListener(null);
    descView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    addView.setOnClickListener(null);
    addView = null;
    rlGuiGEView.setOnClickListener(null);
    rlGuiGEView = null;
  }
}
