/*
 * Connects ShopCenterNewActivity to the views in its window and sends their clicks back to it,
 * then undoes both on request. The constructor looks up every view by id under a root view, casts
 * it to the type its field expects and stores it in that field of the activity. Clickable views
 * also get a listener that calls the activity's single onViewClicked(View), and a copy of each is
 * kept here so the listener can be removed later. unbind() must run at most once after
 * construction; it clears the activity's fields and every listener, and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the only links between the activity and its clickable views, so the activity keeps no
 * listener of its own for them.
 */
public class ShopCenterNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null here is how unbind()
   * detects that it already ran.
   */
  private ShopCenterNewActivity target;

  /**
   * This and each view* field below keep the clickable view itself, so unbind() can still detach
   * its listener after the activity's own field has been nulled.
   */
  private View viewCivPhoto;

  private View viewTvDpmc;

  private View viewTvDes;

  private View viewLlDpsy;

  private View viewShopTx;

  private View viewTvMonthOrderNum;

  private View viewLyMonthOrderNum;

  private View viewTvMonthMoney;

  private View viewLyMonthMoney;

  private View viewLyMonthLiulan;

  private View viewRlMoneyInfo;

  private View viewTvSaomahexiao;

  private View viewTvShumahexiao;

  private View viewTvShopMaidan;

  private View viewTvShopAddRedbag;

  private View viewIvImage;

  private View viewTvRedBgAdd;

  private View viewTvOrder;

  private View viewTvShopGoods;

  private View viewTvHuodongCenter;

  private View viewLlGuige;

  private View viewTvAddHexiao;

  private View viewLlDaxiejin;

  private View viewLlBack;

  @UiThread
  public ShopCenterNewActivity_ViewBinding(ShopCenterNewActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCenterNewActivity_ViewBinding(final ShopCenterNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so each one is copied into its view* field before the next
    // lookup replaces it.
    View view;
    // Bound with no click listener, so it needs no saved view reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    // Found and then cast in two steps, so the same View object fills the activity field, the
    // view* field and the listener registration.
    view = Utils.findRequiredView(source, R.id.civ_photo, "field 'civPhoto' and method 'onViewClicked'");
    target.civPhoto = Utils.castView(view, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    viewCivPhoto = view;
    // The debouncing listener filters rapid repeat taps before doClick runs, so onViewClicked is
    // not invoked again for each extra tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same method with itself as the argument, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpmc, "field 'tvDpmc' and method 'onViewClicked'");
    target.tvDpmc = Utils.castView(view, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    viewTvDpmc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_des, "field 'tvDes' and method 'onViewClicked'");
    target.tvDes = Utils.castView(view, R.id.tv_des, "field 'tvDes'", TextView.class);
    viewTvDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the text is stored here; the click belongs to the enclosing ll_dpsy container bound
    // next.
    target.tvDpsy = Utils.findRequiredViewAsType(source, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dpsy, "field 'llDpsy' and method 'onViewClicked'");
    target.llDpsy = Utils.castView(view, R.id.ll_dpsy, "field 'llDpsy'", LinearLayout.class);
    viewLlDpsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only field with no listener.
    target.tvYujiMoney = Utils.findRequiredViewAsType(source, R.id.tv_yuji_money, "field 'tvYujiMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_tx, "field 'shopTx' and method 'onViewClicked'");
    target.shopTx = Utils.castView(view, R.id.shop_tx, "field 'shopTx'", TextView.class);
    viewShopTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_order_num, "field 'tvMonthOrderNum' and method 'onViewClicked'");
    target.tvMonthOrderNum = Utils.castView(view, R.id.tv_month_order_num, "field 'tvMonthOrderNum'", TextView.class);
    viewTvMonthOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_month_order_num, "field 'lyMonthOrderNum' and method 'onViewClicked'");
    target.lyMonthOrderNum = Utils.castView(view, R.id.ly_month_order_num, "field 'lyMonthOrderNum'", LinearLayout.class);
    viewLyMonthOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_money, "field 'tvMonthMoney' and method 'onViewClicked'");
    target.tvMonthMoney = Utils.castView(view, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    viewTvMonthMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_month_money, "field 'lyMonthMoney' and method 'onViewClicked'");
    target.lyMonthMoney = Utils.castView(view, R.id.ly_month_money, "field 'lyMonthMoney'", LinearLayout.class);
    viewLyMonthMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only; the ly_month_liulan container below receives the clicks for this figure.
    target.tvMonthLiulan = Utils.findRequiredViewAsType(source, R.id.tv_month_liulan, "field 'tvMonthLiulan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_month_liulan, "field 'lyMonthLiulan' and method 'onViewClicked'");
    target.lyMonthLiulan = Utils.castView(view, R.id.ly_month_liulan, "field 'lyMonthLiulan'", LinearLayout.class);
    viewLyMonthLiulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money_info, "field 'rlMoneyInfo' and method 'onViewClicked'");
    // The cast is to LinearLayout, so the element behind rl_money_info must be a LinearLayout or a
    // subclass, whatever its id prefix says.
    target.rlMoneyInfo = Utils.castView(view, R.id.rl_money_info, "field 'rlMoneyInfo'", LinearLayout.class);
    viewRlMoneyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saomahexiao, "field 'tvSaomahexiao' and method 'onViewClicked'");
    // This and the tv_* ids that follow are cast to LinearLayout, not TextView, so each of those
    // elements must be a LinearLayout or the cast throws.
    target.tvSaomahexiao = Utils.castView(view, R.id.tv_saomahexiao, "field 'tvSaomahexiao'", LinearLayout.class);
    viewTvSaomahexiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shumahexiao, "field 'tvShumahexiao' and method 'onViewClicked'");
    target.tvShumahexiao = Utils.castView(view, R.id.tv_shumahexiao, "field 'tvShumahexiao'", LinearLayout.class);
    viewTvShumahexiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_maidan, "field 'tvShopMaidan' and method 'onViewClicked'");
    target.tvShopMaidan = Utils.castView(view, R.id.tv_shop_maidan, "field 'tvShopMaidan'", LinearLayout.class);
    viewTvShopMaidan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_add_redbag, "field 'tvShopAddRedbag' and method 'onViewClicked'");
    target.tvShopAddRedbag = Utils.castView(view, R.id.tv_shop_add_redbag, "field 'tvShopAddRedbag'", LinearLayout.class);
    viewTvShopAddRedbag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    // Cast to the app's RoundCornerImageView; a plain ImageView in the layout would fail here.
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    viewIvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_bg_add, "field 'tvRedBgAdd' and method 'onViewClicked'");
    target.tvRedBgAdd = Utils.castView(view, R.id.tv_red_bg_add, "field 'tvRedBgAdd'", LinearLayout.class);
    viewTvRedBgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", LinearLayout.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_goods, "field 'tvShopGoods' and method 'onViewClicked'");
    target.tvShopGoods = Utils.castView(view, R.id.tv_shop_goods, "field 'tvShopGoods'", LinearLayout.class);
    viewTvShopGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huodong_center, "field 'tvHuodongCenter' and method 'onViewClicked'");
    target.tvHuodongCenter = Utils.castView(view, R.id.tv_huodong_center, "field 'tvHuodongCenter'", LinearLayout.class);
    viewTvHuodongCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guige, "field 'llGuige' and method 'onViewClicked'");
    target.llGuige = Utils.castView(view, R.id.ll_guige, "field 'llGuige'", LinearLayout.class);
    viewLlGuige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_hexiao, "field 'tvAddHexiao' and method 'onViewClicked'");
    target.tvAddHexiao = Utils.castView(view, R.id.tv_add_hexiao, "field 'tvAddHexiao'", LinearLayout.class);
    viewTvAddHexiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daxiejin, "field 'llDaxiejin' and method 'onViewClicked'");
    target.llDaxiejin = Utils.castView(view, R.id.ll_daxiejin, "field 'llDaxiejin'", LinearLayout.class);
    viewLlDaxiejin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description uses the field's own underscore name, which is the name an error for a
    // missing ll_back would report.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCenterNewActivity target = this.target;
    // Makes unbind() single-use: after the first call target is null, so a repeat call fails here
    // before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so this object no longer refers to the activity once
    // unbind() returns.
    this.target = null;

    // Nulls every view field set in the constructor, including the display-only ones, so the
    // activity no longer refers to the views after this.
    target.title = null;
    target.civPhoto = null;
    target.tvDpmc = null;
    target.tvDes = null;
    target.tvDpsy = null;
    target.llDpsy = null;
    target.tvYujiMoney = null;
    target.shopTx = null;
    target.tvMonthOrderNum = null;
    target.lyMonthOrderNum = null;
    target.tvMonthMoney = null;
    target.lyMonthMoney = null;
    target.tvMonthLiulan = null;
    target.lyMonthLiulan = null;
    target.rlMoneyInfo = null;
    target.tvSaomahexiao = null;
    target.tvShumahexiao = null;
    target.tvShopMaidan = null;
    target.tvShopAddRedbag = null;
    target.ivImage = null;
    target.tvRedBgAdd = null;
    target.tvOrder = null;
    target.tvShopGoods = null;
    target.tvHuodongCenter = null;
    target.llGuige = null;
    target.tvAddHexiao = null;
    target.llDaxiejin = null;
    target.ll_back = null;

    // Each listener refers to the activity, so removing it cuts the link from the view back to the
    // activity. The saved view* references make this possible even though the activity fields are
    // already null.
    viewCivPhoto.setOnClickListener(null);
    viewCivPhoto = null;
    viewTvDpmc.setOnClickListener(null);
    viewTvDpmc = null;
    viewTvDes.setOnClickListener(null);
    viewTvDes = null;
    viewLlDpsy.setOnClickListener(null);
    viewLlDpsy = null;
    viewShopTx.setOnClickListener(null);
    viewShopTx = null;
    viewTvMonthOrderNum.setOnClickListener(null);
    viewTvMonthOrderNum = null;
    viewLyMonthOrderNum.setOnClickListener(null);
    viewLyMonthOrderNum = null;
    viewTvMonthMoney.setOnClickListener(null);
    viewTvMonthMoney = null;
    viewLyMonthMoney.setOnClickListener(null);
    viewLyMonthMoney = null;
    viewLyMonthLiulan.setOnClickListener(null);
    viewLyMonthLiulan = null;
    viewRlMoneyInfo.setOnClickListener(null);
    viewRlMoneyInfo = null;
    viewTvSaomahexiao.setOnClickListener(null);
    viewTvSaomahexiao = null;
    viewTvShumahexiao.setOnClickListener(null);
    viewTvShumahexiao = null;
    viewTvShopMaidan.setOnClickListener(null);
    viewTvShopMaidan = null;
    viewTvShopAddRedbag.setOnClickListener(null);
    viewTvShopAddRedbag = null;
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewTvRedBgAdd.setOnClickListener(null);
    viewTvRedBgAdd = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewTvShopGoods.setOnClickListener(null);
    viewTvShopGoods = null;
    viewTvHuodongCenter.setOnClickListener(null);
    viewTvHuodongCenter = null;
    viewLlGuige.setOnClickListener(null);
    viewLlGuige = null;
    viewTvAddHexiao.setOnClickListener(null);
    viewTvAddHexiao = null;
    viewLlDaxiejin.setOnClickListener(null);
    viewLlDaxiejin = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
