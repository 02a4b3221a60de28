/*
 * Connects ChannelCenterActivity's annotated fields to views under a root view and sends all of
 * its clicks to onViewClicked(View). Six clickable views are kept in fields so unbind can detach
 * their listeners. tvDpsy is reached through the target's field instead and is cleared before that
 * field is nulled. unbind nulls every bound field and can run only once.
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

public class ChannelCenterActivity_ViewBinding implements Unbinder {
  private ChannelCenterActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener later; tvDpsy
   * has no such field.
   */
  private View view2131296356;

  private View view2131296803;

  private View view2131296805;

  private View view2131296812;

  private View view2131296895;

  private View view2131296920;

  @UiThread
  public ChannelCenterActivity_ViewBinding(ChannelCenterActivity target) {
    // Searches the window's decor view, which covers the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelCenterActivity_ViewBinding(final ChannelCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views only display data, so they are found by type and get no listener.
    target.tvDpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", LinearLayout.class);
    target.tvDpsy = Utils.findRequiredViewAsType(source, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    // The listener is attached through the target's field, so unbind has to clear it through that
    // field as well.
    target.tvDpsy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    // title2 is bound but has no click listener, matching its absence from the handler's id list.
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_service, "field 'llAddService' and method 'onViewClicked'");
    target.llAddService = Utils.castView(view, R.id.ll_add_service, "field 'llAddService'", LinearLayout.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_list, "field 'llServiceList' and method 'onViewClicked'");
    target.llServiceList = Utils.castView(view, R.id.ll_service_list, "field 'llServiceList'", LinearLayout.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_own_shop, "field 'llOwnShop' and method 'onViewClicked'");
    target.llOwnShop = Utils.castView(view, R.id.ll_own_shop, "field 'llOwnShop'", LinearLayout.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_agent, "field 'llAddAgent' and method 'onViewClicked'");
    target.llAddAgent = Utils.castView(view, R.id.ll_add_agent, "field 'llAddAgent'", LinearLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent_list, "field 'llAgentList' and method 'onViewClicked'");
    target.llAgentList = Utils.castView(view, R.id.ll_agent_list, "field 'llAgentList'", LinearLayout.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelCenterActivity target = this.target;
    // A second unbind throws here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvDpmc = null;
    target.tvDes = null;
    target.civPhoto = null;
    target.titleOne = null;
    // The listener has to be removed before the field is nulled, since the field is the only
    // reference kept to that view.
    target.tvDpsy.setOnClickListener(null);
    target.tvDpsy = null;
    target.shouyi = null;
    target.title2 = null;
    target.llAddService = null;
    target.llServiceList = null;
    target.llOwnShop = null;
    target.llAddAgent = null;
    target.llAgentList = null;

    // Each saved view loses its listener and then its reference, in the same order they were
    // bound.
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
  }
}
