/*
 * Connects a GroupGoodsInfoActivity's view fields to the views in its layout, sends clicks on
 * seven of those views to the activity's single onViewClicked method, and undoes all of this on
 * unbind. The two-argument constructor looks up each id under a source view and casts the result
 * to the field's type. The one-argument form uses the window's decor view as the source. For each
 * clickable view it also keeps the view in a private field, so that unbind can detach the listener
 * later. unbind may run only once after construction; a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GroupGoodsInfoActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private GroupGoodsInfoActivity target;

  /**
   * Each *ClickedView field holds a view that got a click listener in the constructor. They are
   * kept apart from the activity's fields so unbind can still reach those views after it has
   * nulled the activity's fields.
   */
  private View lySpecClickedView;

  private View llServeClickedView;

  private View tvPtGdClickedView;

  private View ivDestroyClickedView;

  private View ivShareClickedView;

  private View llKefuClickedView;

  private View tvBuyGoodsClickedView;

  /**
   * The decor view is the lookup root, so the layout must already be set on the activity.
   * Otherwise the required lookups find nothing, and ButterKnife throws.
   */
  @UiThread
  public GroupGoodsInfoActivity_ViewBinding(GroupGoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupGoodsInfoActivity_ViewBinding(final GroupGoodsInfoActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view. It is first found untyped so that the same instance
    // can be cast into the field, stored for unbinding and given a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // text only names the field in the error raised when the view is missing or has the wrong
    // type.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.tvJianPrice = Utils.findRequiredViewAsType(source, R.id.tv_jian_price, "field 'tvJianPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The description names both the field and the method, so an error for this id names both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.ly_spec, "field 'lySpec' and method 'onViewClicked'");
    target.lySpec = Utils.castView(view, R.id.ly_spec, "field 'lySpec'", LinearLayout.class);
    lySpecClickedView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same method with the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'tvServe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serve, "field 'llServe' and method 'onViewClicked'");
    target.llServe = Utils.castView(view, R.id.ll_serve, "field 'llServe'", LinearLayout.class);
    llServeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptNum = Utils.findRequiredViewAsType(source, R.id.pt_num, "field 'ptNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pt_gd, "field 'tvPtGd' and method 'onViewClicked'");
    target.tvPtGd = Utils.castView(view, R.id.tv_pt_gd, "field 'tvPtGd'", TextView.class);
    tvPtGdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_destroy, "field 'ivDestroy' and method 'onViewClicked'");
    target.ivDestroy = Utils.castView(view, R.id.iv_destroy, "field 'ivDestroy'", ImageView.class);
    ivDestroyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView, so the view with this id must be a TextView or a subclass, or the cast
    // fails when binding.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_goods, "field 'tvBuyGoods' and method 'onViewClicked'");
    target.tvBuyGoods = Utils.castView(view, R.id.tv_buy_goods, "field 'tvBuyGoods'", TextView.class);
    tvBuyGoodsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listeners here, so unbind only nulls their fields.
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", LinearLayout.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", TagFlowLayout.class);
    target.ll_pintaun_num = Utils.findRequiredViewAsType(source, R.id.ll_pintaun_num, "field 'll_pintaun_num'", LinearLayout.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    target.tvTeamPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_team_people_num, "field 'tvTeamPeopleNum'", TextView.class);
    target.defeatMoney = Utils.findRequiredViewAsType(source, R.id.defeat_money, "field 'defeatMoney'", TextView.class);
    target.tvTeamPeopleNum2 = Utils.findRequiredViewAsType(source, R.id.tv_team_people_num2, "field 'tvTeamPeopleNum2'", TextView.class);
    target.tvSuccessNumber = Utils.findRequiredViewAsType(source, R.id.tv_success_number, "field 'tvSuccessNumber'", TextView.class);
    target.tvDefeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_defeat_number, "field 'tvDefeatNumber'", TextView.class);
    target.tvDefeatMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_defeat_money2, "field 'tvDefeatMoney2'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared, so the rest of unbind can still
    // reach the activity.
    GroupGoodsInfoActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads any of these fields sees null rather than a stale
    // view.
    target.rlTop = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvDanmaiPrice = null;
    target.tvJianPrice = null;
    target.tvGoodsName = null;
    target.tvSales = null;
    target.tvYoufei = null;
    target.tvSpec = null;
    target.lySpec = null;
    target.tvServe = null;
    target.llServe = null;
    target.ptNum = null;
    target.tvPtGd = null;
    target.listContent = null;
    target.webView = null;
    target.svGoodsInfo = null;
    target.ivDestroy = null;
    target.ivShare = null;
    target.ivShop = null;
    target.llShop = null;
    target.ivKefu = null;
    target.llKefu = null;
    target.tvBuyGoods = null;
    target.down = null;
    target.listFl = null;
    target.ll_pintaun_num = null;
    target.tvHistoryCount = null;
    target.tvTeamPeopleNum = null;
    target.defeatMoney = null;
    target.tvTeamPeopleNum2 = null;
    target.tvSuccessNumber = null;
    target.tvDefeatNumber = null;
    target.tvDefeatMoney2 = null;

    // Listeners are removed through the stored views, because the activity's fields were just set
    // to null. Without this, a click that arrives late could still call onViewClicked on the
    // unbound activity.
    lySpecClickedView.setOnClickListener(null);
    lySpecClickedView = null;
    llServeClickedView.setOnClickListener(null);
    llServeClickedView = null;
    tvPtGdClickedView.setOnClickListener(null);
    tvPtGdClickedView = null;
    ivDestroyClickedView.setOnClickListener(null);
    ivDestroyClickedView = null;
    ivShareClickedView.setOnClickListener(null);
    ivShareClickedView = null;
    llKefuClickedView.setOnClickListener(null);
    llKefuClickedView = null;
    tvBuyGoodsClickedView.setOnClickListener(null);
    tvBuyGoodsClickedView = null;
  }
}
