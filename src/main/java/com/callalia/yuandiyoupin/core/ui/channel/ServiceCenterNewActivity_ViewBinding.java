/*
 * Butter Knife binding for ServiceCenterNewActivity. The two-argument constructor looks up 31
 * views in source and writes them into the activity's fields. For 21 of them it also keeps the
 * view in a field of its own and installs a debouncing listener that passes the tap to
 * target.onViewClicked. unbind reverses this: it nulls every activity field, then removes each
 * listener and drops the kept view. Binding needs the layout to exist, and unbind may run only
 * once.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ServiceCenterNewActivity_ViewBinding implements Unbinder {
  private ServiceCenterNewActivity target;

  /**
   * Each of these fields keeps one view that got a click listener, so that unbind can later remove
   * that listener. Views bound without a listener have no such field.
   */
  private View view2131297406;

  private View view2131296876;

  private View view2131296956;

  private View view2131297673;

  private View view2131296913;

  private View view2131296931;

  private View view2131296885;

  private View view2131296832;

  private View view2131296829;

  private View view2131296805;

  private View view2131296843;

  private View view2131296819;

  private View view2131296835;

  private View view2131297759;

  private View view2131296675;

  private View view2131296852;

  private View view2131296953;

  private View view2131296937;

  private View view2131296959;

  private View view2131296949;

  private View view2131296946;

  /**
   * Uses the window's decor view as source, so the activity's content must be set first or
   * required views will be missing.
   */
  @UiThread
  public ServiceCenterNewActivity_ViewBinding(ServiceCenterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Every listener calls the same
   * onViewClicked, which must tell views apart by the view it receives.
   */
  @UiThread
  public ServiceCenterNewActivity_ViewBinding(final ServiceCenterNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the raw lookup result until it is cast, stored and
    // given its listener.
    View view;
    // Display-only views use findRequiredViewAsType, which looks up and casts in one step and
    // throws if the id is absent or of another type.
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.tvDpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvSeverTypeName = Utils.findRequiredViewAsType(source, R.id.tv_sever_type_name, "field 'tvSeverTypeName'", TextView.class);
    target.dailiName = Utils.findRequiredViewAsType(source, R.id.daili_name, "field 'dailiName'", TextView.class);
    target.tvDpsy = Utils.findRequiredViewAsType(source, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    // Clickable views are first found as plain views. The description names both the field and
    // onViewClicked, so the error for a missing view mentions both.
    view = Utils.findRequiredView(source, R.id.tv_dpsy_info, "field 'tvDpsyInfo' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before the field takes it.
    target.tvDpsyInfo = Utils.castView(view, R.id.tv_dpsy_info, "field 'tvDpsyInfo'", TextView.class);
    // Kept so unbind can clear the listener on this exact view.
    view2131297406 = view;
    // Butter Knife's DebouncingOnClickListener hands the tap to doClick and drops taps that arrive
    // before it re-enables, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, the same object the activity field holds.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: find, cast to LinearLayout, keep, listen.
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'll_money' and method 'onViewClicked'");
    target.ll_money = Utils.castView(view, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoneyWait gets no listener; only ll_wait_money, bound next, reports taps.
    target.tvMoneyWait = Utils.findRequiredViewAsType(source, R.id.tv_money_wait, "field 'tvMoneyWait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_money, "field 'll_wait_money' and method 'onViewClicked'");
    target.ll_wait_money = Utils.castView(view, R.id.ll_wait_money, "field 'll_wait_money'", LinearLayout.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSetUpLevel is a TextView yet clickable, so onViewClicked receives both TextView and
    // LinearLayout views.
    view = Utils.findRequiredView(source, R.id.tv_set_up_level, "field 'tvSetUpLevel' and method 'onViewClicked'");
    target.tvSetUpLevel = Utils.castView(view, R.id.tv_set_up_level, "field 'tvSetUpLevel'", TextView.class);
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank, "field 'll_rank' and method 'onViewClicked'");
    target.ll_rank = Utils.castView(view, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and title are bound without a listener, so taps on them never reach onViewClicked
    // through this class.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    // Adding another clickable view means a new kept field, a block like this one, and two lines
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_shop_list, "field 'llShopList' and method 'onViewClicked'");
    target.llShopList = Utils.castView(view, R.id.ll_shop_list, "field 'llShopList'", LinearLayout.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_order, "field 'll_fans_order' and method 'onViewClicked'");
    target.ll_fans_order = Utils.castView(view, R.id.ll_fans_order, "field 'll_fans_order'", LinearLayout.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daxiejin_info, "field 'llDaxiejinInfo' and method 'onViewClicked'");
    target.llDaxiejinInfo = Utils.castView(view, R.id.ll_daxiejin_info, "field 'llDaxiejinInfo'", LinearLayout.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_service, "field 'llAddService' and method 'onViewClicked'");
    target.llAddService = Utils.castView(view, R.id.ll_add_service, "field 'llAddService'", LinearLayout.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hongbao_info, "field 'llHongbaoInfo' and method 'onViewClicked'");
    target.llHongbaoInfo = Utils.castView(view, R.id.ll_hongbao_info, "field 'llHongbaoInfo'", LinearLayout.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
    target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVideoMore, a TextView, is clickable, while listVideo below is not.
    view = Utils.findRequiredView(source, R.id.tv_video_more, "field 'tvVideoMore' and method 'onViewClicked'");
    target.tvVideoMore = Utils.castView(view, R.id.tv_video_more, "field 'tvVideoMore'", TextView.class);
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivImage is cast to the app's RoundCornerImageView; a plain ImageView at iv_image would
    // throw.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listVideo is bound as a RecyclerView with no listener; nothing here sets an adapter.
    target.listVideo = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'listVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_jifen_shop, "field 'll_jifen_shop' and method 'onViewClicked'");
    target.ll_jifen_shop = Utils.castView(view, R.id.ll_jifen_shop, "field 'll_jifen_shop'", LinearLayout.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_url, "field 'llUrl' and method 'onViewClicked'");
    target.llUrl = Utils.castView(view, R.id.ll_url, "field 'llUrl'", LinearLayout.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_center, "field 'll_task_center' and method 'onViewClicked'");
    target.ll_task_center = Utils.castView(view, R.id.ll_task_center, "field 'll_task_center'", LinearLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoshou, "field 'llXiaoshou' and method 'onViewClicked'");
    target.llXiaoshou = Utils.castView(view, R.id.ll_xiaoshou, "field 'llXiaoshou'", LinearLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuanjian_shop, "field 'll_tuanjian_shop' and method 'onViewClicked'");
    target.ll_tuanjian_shop = Utils.castView(view, R.id.ll_tuanjian_shop, "field 'll_tuanjian_shop'", LinearLayout.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the clickable views; unbind clears the listeners in this same order.
    view = Utils.findRequiredView(source, R.id.ll_tuangou, "field 'llTuangou' and method 'onViewClicked'");
    target.llTuangou = Utils.castView(view, R.id.ll_tuangou, "field 'llTuangou'", LinearLayout.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's fields first, then detaches listeners. The kept view fields let it reach
   * each view even after target's fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterNewActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding holds no reference to the activity.
    this.target = null;

    // Nulling stops the activity's fields from pointing at views of a layout that is being torn
    // down.
    target.civPhoto = null;
    target.tvDpmc = null;
    target.tvDes = null;
    target.tvSeverTypeName = null;
    target.dailiName = null;
    target.tvDpsy = null;
    target.tvDpsyInfo = null;
    target.ll_money = null;
    target.tvMoneyWait = null;
    target.ll_wait_money = null;
    target.tvSetUpLevel = null;
    target.ll_rank = null;
    target.ll_back = null;
    target.title = null;
    target.llShopList = null;
    target.llOrder = null;
    target.ll_fans_order = null;
    target.llDaxiejinInfo = null;
    target.llAddService = null;
    target.llHongbaoInfo = null;
    target.llCode = null;
    target.llFenxiang = null;
    target.tvVideoMore = null;
    target.ivImage = null;
    target.listVideo = null;
    target.ll_jifen_shop = null;
    target.llUrl = null;
    target.ll_task_center = null;
    target.llXiaoshou = null;
    target.ll_tuanjian_shop = null;
    // This list names every field set in the constructor, so none keeps a view after unbind.
    target.llTuangou = null;

    // Each listener captures target, so a view that outlives the binding would otherwise keep the
    // activity reachable and could still call onViewClicked.
    view2131297406.setOnClickListener(null);
    // Dropped after its listener is cleared; each of the 21 kept views follows this two-step
    // order.
    view2131297406 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    // Last kept view; after it every field of the binding is null.
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
  }
}
