/*
 * Connects FreeTryGoodsInfoActivity to its layout. The constructor looks up each required view
 * under a source root and stores it in the matching activity field. It also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked for the six clickable views. The
 * clickable views are kept in fields so that unbind can detach their listeners and null the
 * activity's view fields.
 */
package com.callalia.yuandiyoupin.core.ui.free_trial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FreeTryGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FreeTryGoodsInfoActivity target;

  /**
   * One field per clickable view, kept only so that unbind can remove its click listener.
   */
  private View view2131297604;

  private View view2131296662;

  private View view2131296712;

  private View view2131297017;

  private View view2131297515;

  private View view2131297495;

  @UiThread
  public FreeTryGoodsInfoActivity_ViewBinding(FreeTryGoodsInfoActivity target) {
    // Searches the whole window's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeTryGoodsInfoActivity_ViewBinding(final FreeTryGoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the message
    // names the field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.tvFreeUseDescribe = Utils.findRequiredViewAsType(source, R.id.tv_free_use_describe, "field 'tvFreeUseDescribe'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // tv_pay_goods is both stored in a field and wired for clicks, so it is found first and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.tv_pay_goods, "field 'tvPayGoods' and method 'onViewClicked'");
    target.tvPayGoods = Utils.castView(view, R.id.tv_pay_goods, "field 'tvPayGoods'", TextView.class);
    view2131297604 = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", TagFlowLayout.class);
    // The remaining five views only get click listeners and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_destroy, "method 'onViewClicked'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_spec, "method 'onViewClicked'");
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    view2131297495 = view;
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
    FreeTryGoodsInfoActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views.
    target.rlTop = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvDanmaiPrice = null;
    target.tvFreeUseDescribe = null;
    target.tvGoodsName = null;
    target.tvSales = null;
    target.tvYoufei = null;
    target.tvSpec = null;
    target.webView = null;
    target.tvPayGoods = null;
    target.listFl = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
  }
}
