/*
 * Connects a FenXiaoCenterActivity to its views. The constructor looks up each field by id in the
 * root view and casts it to the field's type. For the clickable ones it also keeps the view and
 * sets a listener that forwards the click to onViewClicked. unbind reverses this once: it nulls
 * the activity's fields, removes every listener and drops the kept views. The kept views let
 * unbind reach the listeners even after the activity's fields are cleared.
 */
package com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FenXiaoCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private FenXiaoCenterActivity target;

  /**
   * Clickable views kept apart from the activity's fields, so unbind can still remove their
   * listeners.
   */
  private View ivBackView;
  private View llTiXianView;
  private View llYongjinYesView;
  private View llYongjinNoView;
  private View llYongJinMingXiView;
  private View llOrderView;
  private View llTeamView;
  private View llCodeView;

  /**
   * The one-argument form binds against the window's decor view, so every id is searched across
   * the whole activity window.
   */
  @UiThread
  public FenXiaoCenterActivity_ViewBinding(FenXiaoCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenXiaoCenterActivity_ViewBinding(final FenXiaoCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required view: if the id is missing from the layout, lookup fails with a message naming
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_fenxiao_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and names the field in the error on a
    // mismatch.
    target.ivBack = Utils.castView(view, R.id.iv_fenxiao_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Each row
    // passes the clicked view to onViewClicked, which tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTuiJianName = Utils.findRequiredViewAsType(source, R.id.tv_tui_jian_name, "field 'tvTuiJianName'", TextView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    // Same pattern as above: look up, cast to the field's type, keep the view and attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_ti_xian, "field 'llTiXian' and method 'onViewClicked'");
    target.llTiXian = Utils.castView(view, R.id.ll_ti_xian, "field 'llTiXian'", TextView.class);
    llTiXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display values are looked up and cast in one step and get no listener.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yongjin_yes, "field 'llYongjinYes' and method 'onViewClicked'");
    target.llYongjinYes = Utils.castView(view, R.id.ll_yongjin_yes, "field 'llYongjinYes'", LinearLayout.class);
    llYongjinYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yongjin_no, "field 'llYongjinNo' and method 'onViewClicked'");
    target.llYongjinNo = Utils.castView(view, R.id.ll_yongjin_no, "field 'llYongjinNo'", LinearLayout.class);
    llYongjinNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yong_jin_ming_xi, "field 'll_yong_jin_ming_xi' and method 'onViewClicked'");
    target.ll_yong_jin_ming_xi = Utils.castView(view, R.id.ll_yong_jin_ming_xi, "field 'll_yong_jin_ming_xi'", LinearLayout.class);
    llYongJinMingXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeView = view;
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
    FenXiaoCenterActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of the bound views from the activity sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvTuiJianName = null;
    target.llNickname = null;
    target.llTiXian = null;
    target.money = null;
    target.money1 = null;
    target.llYongjinYes = null;
    target.money2 = null;
    target.llYongjinNo = null;
    target.ll_yong_jin_ming_xi = null;
    target.llOrder = null;
    target.llTeam = null;
    target.llCode = null;

    // Each kept view loses its listener before being dropped, so a later click cannot reach
    // onViewClicked on an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTiXianView.setOnClickListener(null);
    llTiXianView = null;
    llYongjinYesView.setOnClickListener(null);
    llYongjinYesView = null;
    llYongjinNoView.setOnClickListener(null);
    llYongjinNoView = null;
    llYongJinMingXiView.setOnClickListener(null);
    llYongJinMingXiView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
  }
}
