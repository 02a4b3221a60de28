/*
 * Connects ServiceCenterActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each id in the source view, casts it and stores it in the activity. For the
 * six clickable ids it also keeps the view in a private field and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this: it clears
 * the activity's fields and detaches the listeners from the kept views. It may run only once per
 * binding.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the marker that the bindings are
   * gone.
   */
  private ServiceCenterActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The activity's own fields are nulled
   * before these are used.
   */
  private View backView;
  private View tvDpsyView;
  private View llShopListView;
  private View llCodeView;
  private View llAddServiceView;
  private View llOrderView;

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    // Uses the window's decor view as the search root, so this works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so a layout without
    // one of these ids stops binding instead of leaving a null field. castView likewise reports a
    // view of the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Each clickable view gets its own listener instance. All of them route to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call. No extra reference to
    // them is kept in this class.
    target.tvDpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", LinearLayout.class);
    target.dailiName = Utils.findRequiredViewAsType(source, R.id.daili_name, "field 'dailiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dpsy, "field 'tvDpsy' and method 'onViewClicked'");
    target.tvDpsy = Utils.castView(view, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    tvDpsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_list, "field 'llShopList' and method 'onViewClicked'");
    target.llShopList = Utils.castView(view, R.id.ll_shop_list, "field 'llShopList'", LinearLayout.class);
    llShopListView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_add_service, "field 'llAddService' and method 'onViewClicked'");
    target.llAddService = Utils.castView(view, R.id.ll_add_service, "field 'llAddService'", LinearLayout.class);
    llAddServiceView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure further down still leaves this binding marked as
    // unbound.
    this.target = null;

    target.back = null;
    target.tvDpmc = null;
    target.tvDes = null;
    target.civPhoto = null;
    target.titleOne = null;
    target.dailiName = null;
    target.tvDpsy = null;
    target.title2 = null;
    target.llShopList = null;
    target.llCode = null;
    target.llAddService = null;
    target.llOrder = null;

    // Removing the listeners releases the anonymous listener objects, which hold the final target
    // reference.
    backView.setOnClickListener(null);
    backView = null;
    tvDpsyView.setOnClickListener(null);
    tvDpsyView = null;
    llShopListView.setOnClickListener(null);
    llShopListView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    llAddServiceView.setOnClickListener(null);
    llAddServiceView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
  }
}
