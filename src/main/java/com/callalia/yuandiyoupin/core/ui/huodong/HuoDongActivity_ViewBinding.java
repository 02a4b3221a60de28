/*
 * Binds the HuoDongActivity layout to the activity's fields and forwards taps on six views to its
 * onViewClicked. It can also be built from the activity alone, in which case the window's decor
 * view is the root for every lookup. Each view is looked up as required, so the layout must
 * contain every id with a matching view type. unbind reverses all of this: it nulls every field,
 * detaches the six click listeners and can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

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
import com.orient.tea.barragephoto.ui.BarrageView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HuoDongActivity_ViewBinding implements Unbinder {
  private HuoDongActivity target;

  /**
   * One of six holders for the clickable views. Each is kept only so unbind can detach its
   * listener, and each is set in the constructor next to the field for the same view.
   */
  private View view2131296925;

  private View view2131296827;

  private View view2131296861;

  private View view2131296899;

  private View view2131296682;

  private View view2131297014;

  @UiThread
  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    // The decor view is the top of the activity's window, so any view in the content layout can be
    // found from it. setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongActivity_ViewBinding(final HuoDongActivity target, View source) {
    this.target = target;

    // Reassigned before each clickable block, so each holder receives the view found just above
    // it.
    View view;
    // If a lookup fails, the constructor throws at that point. Fields assigned earlier stay set
    // and all later ones stay null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", LinearLayout.class);
    target.slSwitch = Utils.findRequiredViewAsType(source, R.id.sl_switch, "field 'slSwitch'", SlideDetailsLayout.class);
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", LinearLayout.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", TagFlowLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    // ll_shop, ll_daohang, ll_kefu, ll_phone, iv_kefu and ly_share all call the same onViewClicked
    // and pass the tapped view as the argument.
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'll_shop' and method 'onViewClicked'");
    target.ll_shop = Utils.castView(view, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daohang, "field 'll_daohang' and method 'onViewClicked'");
    target.ll_daohang = Utils.castView(view, R.id.ll_daohang, "field 'll_daohang'", LinearLayout.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'll_kefu' and method 'onViewClicked'");
    target.ll_kefu = Utils.castView(view, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is llPhone while the id is ll_phone. The message string names the field, so a
    // failure report points to llPhone.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // ivPhone is only bound as a field here and gets no click listener, unlike llPhone above.
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvBuyGoods = Utils.findRequiredViewAsType(source, R.id.tv_buy_goods, "field 'tvBuyGoods'", TextView.class);
    target.lyCollect = Utils.findRequiredViewAsType(source, R.id.ly_collect, "field 'lyCollect'", LinearLayout.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
    target.tvHasSale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'tvHasSale'", TextView.class);
    target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    // castView checks the type, so the view with id iv_kefu must be a TextView or binding fails.
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", TextView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_share, "field 'lyShare' and method 'onViewClicked'");
    target.lyShare = Utils.castView(view, R.id.ly_share, "field 'lyShare'", LinearLayout.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    // Among the share-related views only lyShare gets a listener; tvShare and ivShare are bound
    // for display only.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tv_fan_num = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tv_fan_num'", TextView.class);
    target.ly_djs = Utils.findRequiredViewAsType(source, R.id.ly_djs, "field 'ly_djs'", LinearLayout.class);
    target.is_countdown0 = Utils.findRequiredViewAsType(source, R.id.is_countdown0, "field 'is_countdown0'", TextView.class);
    target.is_countdown2 = Utils.findRequiredViewAsType(source, R.id.is_countdown2, "field 'is_countdown2'", TextView.class);
    target.fanli = Utils.findRequiredViewAsType(source, R.id.fanli, "field 'fanli'", TextView.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", BarrageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null.
    target.banner = null;
    target.down = null;
    target.slSwitch = null;
    target.svGoodsInfo = null;
    target.svSwitch = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvKucun = null;
    target.tvDanmaiPrice = null;
    target.tvGoodsName = null;
    target.tvGuige = null;
    target.listFl = null;
    target.tvShopName = null;
    target.tvShopContent = null;
    target.ll_shop = null;
    target.ll_daohang = null;
    target.ll_kefu = null;
    target.llPhone = null;
    target.webView = null;
    target.ivPhone = null;
    target.tvBuyGoods = null;
    target.lyCollect = null;
    target.ly1 = null;
    target.share = null;
    target.close = null;
    target.ly2 = null;
    target.tvH = null;
    target.tvM = null;
    target.tvS = null;
    target.tvHasSale = null;
    target.daojishi = null;
    target.rl_djs = null;
    target.ll_close = null;
    target.ivKefu = null;
    target.ivShare = null;
    target.lyShare = null;
    target.ll_share = null;
    target.tvShare = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.tv_fan_num = null;
    target.ly_djs = null;
    target.is_countdown0 = null;
    target.is_countdown2 = null;
    target.fanli = null;
    target.barrageView = null;

    // Each listener captured the activity as target. Removing them lets the views stop referring
    // to the activity, and nulling each holder drops the view itself.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
  }
}
