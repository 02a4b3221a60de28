/*
 * Connects a GoodsInfoFragment to the views of its inflated layout, sends clicks back to it, and
 * undoes both on unbind. The constructor looks up each required view by resource id under source,
 * casts it to the type of the matching fragment field and assigns it. For the ten clickable views
 * it also sets a debouncing listener that forwards to the fragment's single onViewClicked method,
 * and it keeps each of those views in a private field. unbind uses those fields to detach the
 * listeners, then nulls every fragment field the constructor set. The constructor runs first, and
 * unbind may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.DHTextView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.SlideDetailsLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and a null here is what makes a second
   * unbind call throw.
   */
  private GoodsInfoFragment target;

  /**
   * Each view field like this one holds a single clickable view, here fab_up_slide, only so unbind
   * can remove its listener. ly_collect, ly_share, btn_desc and btn_add_1 are kept the same way
   * even though the fragment has no field for them.
   */
  private View view2131296551;

  private View view2131297515;

  private View view2131297681;

  private View view2131296999;

  private View view2131297518;

  private View view2131297022;

  private View view2131296991;

  private View view2131297014;

  private View view2131296395;

  private View view2131296388;

  /**
   * Must run on the main thread with the fragment's inflated root as source. Every id looked up
   * here has to exist under source, or the lookup fails. The quoted description, such as "field
   * 'fabUpSlide' and method 'onViewClicked'", names the field or method that needed the missing
   * view.
   */
  @UiThread
  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. That way the same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.fab_up_slide, "field 'fabUpSlide' and method 'onViewClicked'");
    target.fabUpSlide = Utils.castView(view, R.id.fab_up_slide, "field 'fabUpSlide'", FloatingActionButton.class);
    view2131296551 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so two
    // taps landing in the same frame reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so the fragment has to tell them
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which does the lookup and the cast
    // in one step. If the layout declares another view class for the id, the failure comes here at
    // bind time rather than later.
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", SlideDetailsLayout.class);
    target.svSoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svSoodsInfo'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
    target.tvHasSale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'tvHasSale'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.civShopPhoto = Utils.findRequiredViewAsType(source, R.id.civ_shop_photo, "field 'civShopPhoto'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", DHTextView.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", DHTextView.class);
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.tvGreatEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_great_evaluate, "field 'tvGreatEvaluate'", TextView.class);
    target.lyMoreEvaluate = Utils.findRequiredViewAsType(source, R.id.ly_more_evaluate, "field 'lyMoreEvaluate'", LinearLayout.class);
    target.ly3 = Utils.findRequiredViewAsType(source, R.id.ly_3, "field 'ly3'", LinearLayout.class);
    target.ly5 = Utils.findRequiredViewAsType(source, R.id.ly_5, "field 'ly5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_gg, "field 'lyGg' and method 'onViewClicked'");
    target.lyGg = Utils.castView(view, R.id.ly_gg, "field 'lyGg'", LinearLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_yhq, "field 'lyYhq' and method 'onViewClicked'");
    target.lyYhq = Utils.castView(view, R.id.ly_yhq, "field 'lyYhq'", LinearLayout.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ly_collect gets a listener but no fragment field, so its description names only the method.
    // Its only reference is view2131296991, kept for unbind; the next three views follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onViewClicked'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share, "method 'onViewClicked'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_desc, "method 'onViewClicked'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_1, "method 'onViewClicked'");
    view2131296388 = view;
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
    // Copying target to a local lets this.target be cleared before any work. A repeated call then
    // finds null and throws at once rather than failing partway through.
    GoodsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the fragment is null until a new binding runs. Fragment
    // code that touches these views after unbind therefore sees null.
    target.fabUpSlide = null;
    target.svSwitch = null;
    target.svSoodsInfo = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvGg = null;
    target.tvDanmaiPrice = null;
    target.tvGoodsName = null;
    target.tvNameTitle = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.ivShare = null;
    target.tvShare = null;
    target.tvYoufei = null;
    target.tvHasSale = null;
    target.tvNum1 = null;
    target.civShopPhoto = null;
    target.tvShopName = null;
    target.tvFansNum = null;
    target.tvKefu = null;
    target.tvShop = null;
    target.tvEvaluateNum = null;
    target.tvGreatEvaluate = null;
    target.lyMoreEvaluate = null;
    target.ly3 = null;
    target.ly5 = null;
    target.lyGg = null;
    target.webView = null;
    target.tvLabel = null;
    target.lyYhq = null;

    // Each anonymous listener captures the fragment. Removing the listeners stops a view that
    // outlives the binding from forwarding clicks to a fragment whose fields are already null, and
    // from keeping that fragment reachable.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
