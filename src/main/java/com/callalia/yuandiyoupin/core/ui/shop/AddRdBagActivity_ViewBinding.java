/*
 * Wires the views of an AddRdBagActivity screen into that activity's fields, routes clicks on
 * eight of them to its single onViewClicked method, and undoes all of it in unbind. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * declared type. For each clickable view it also keeps the raw View in a private field, so its
 * listener can still be removed after the activity's fields are cleared. unbind works once and
 * only after construction; a second call throws, because the first one nulls target.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.SwitchView;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class AddRdBagActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddRdBagActivity target;

  /**
   * Same view instance as target.llAddr, kept here so unbind can detach its listener after the
   * activity's field is nulled. The other Clickable fields follow the same pattern for their
   * views.
   */
  private View llAddrClickable;

  private View llRedbagNumClickable;

  private View llRedbagFanweiClickable;

  private View llRedbagMaxNumClickable;

  private View llRedbagMinNumClickable;

  private View llRedbagHuodongClickable;

  private View svDefaultClickable;

  private View tvAddClickable;

  /**
   * Binds against the activity's window decor view, so every id may sit anywhere in the window
   * hierarchy. Call it only after the content view is set, or the required lookups fail.
   */
  @UiThread
  public AddRdBagActivity_ViewBinding(AddRdBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent and names the field in the message. A layout
   * that drops one of these ids therefore fails here instead of leaving a null field for later.
   */
  @UiThread
  public AddRdBagActivity_ViewBinding(final AddRdBagActivity target, View source) {
    this.target = target;

    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast for the field, so the typed field and
    // the click listener share the same instance.
    view = Utils.findRequiredView(source, R.id.ll_addr, "field 'llAddr' and method 'onViewClicked'");
    target.llAddr = Utils.castView(view, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    llAddrClickable = view;
    // Each listener forwards the tapped view unchanged, so onViewClicked has to tell the eight
    // sources apart by their ids. The debouncing base class suppresses rapid repeat clicks, so a
    // double tap does not run the handler twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRedbagName = Utils.findRequiredViewAsType(source, R.id.et_redbag_name, "field 'etRedbagName'", XEditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvRedbagNum = Utils.findRequiredViewAsType(source, R.id.tv_redbag_num, "field 'tvRedbagNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_redbag_num, "field 'llRedbagNum' and method 'onViewClicked'");
    target.llRedbagNum = Utils.castView(view, R.id.ll_redbag_num, "field 'llRedbagNum'", LinearLayout.class);
    llRedbagNumClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedbagFanwei = Utils.findRequiredViewAsType(source, R.id.tv_redbag_fanwei, "field 'tvRedbagFanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_redbag_fanwei, "field 'llRedbagFanwei' and method 'onViewClicked'");
    target.llRedbagFanwei = Utils.castView(view, R.id.ll_redbag_fanwei, "field 'llRedbagFanwei'", LinearLayout.class);
    llRedbagFanweiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedbagMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_redbag_max_num, "field 'tvRedbagMaxNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_redbag_max_num, "field 'llRedbagMaxNum' and method 'onViewClicked'");
    target.llRedbagMaxNum = Utils.castView(view, R.id.ll_redbag_max_num, "field 'llRedbagMaxNum'", LinearLayout.class);
    llRedbagMaxNumClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedbagMinNum = Utils.findRequiredViewAsType(source, R.id.tv_redbag_min_num, "field 'tvRedbagMinNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_redbag_min_num, "field 'llRedbagMinNum' and method 'onViewClicked'");
    target.llRedbagMinNum = Utils.castView(view, R.id.ll_redbag_min_num, "field 'llRedbagMinNum'", LinearLayout.class);
    llRedbagMinNumClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedbagHuodong = Utils.findRequiredViewAsType(source, R.id.tv_redbag_huodong, "field 'tvRedbagHuodong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_redbag_huodong, "field 'llRedbagHuodong' and method 'onViewClicked'");
    target.llRedbagHuodong = Utils.castView(view, R.id.ll_redbag_huodong, "field 'llRedbagHuodong'", LinearLayout.class);
    llRedbagHuodongClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the switch view itself gets the listener, so onViewClicked receives a view whose id is
    // sv_default, not a surrounding row.
    view = Utils.findRequiredView(source, R.id.sv_default, "field 'svDefault' and method 'onViewClicked'");
    target.svDefault = Utils.castView(view, R.id.sv_default, "field 'svDefault'", SwitchView.class);
    svDefaultClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRedbagNum2, tvRedbagMixMax and content are display-only fields. They get no listener and
    // no saved reference, so unbind only nulls them on the target.
    target.tvRedbagNum2 = Utils.findRequiredViewAsType(source, R.id.tv_redbag_num2, "field 'tvRedbagNum2'", TextView.class);
    target.tvRedbagMixMax = Utils.findRequiredViewAsType(source, R.id.tv_redbag_mix_max, "field 'tvRedbagMixMax'", TextView.class);
    // tvAdd is the last clickable view. Its click also lands in onViewClicked and is told apart
    // only by the tv_add id.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the following lines can still null
    // the activity's view fields.
    AddRdBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the old views. Any activity code
    // that touches them after unbind sees null.
    target.tvAddr = null;
    target.llAddr = null;
    target.etRedbagName = null;
    target.llName = null;
    target.tvRedbagNum = null;
    target.llRedbagNum = null;
    target.tvRedbagFanwei = null;
    target.llRedbagFanwei = null;
    target.tvRedbagMaxNum = null;
    target.llRedbagMaxNum = null;
    target.tvRedbagMinNum = null;
    target.llRedbagMinNum = null;
    target.tvRedbagHuodong = null;
    target.llRedbagHuodong = null;
    target.svDefault = null;
    target.tvRedbagNum2 = null;
    target.tvRedbagMixMax = null;
    target.tvAdd = null;
    target.content = null;

    // Listeners are removed through the saved references, because the target's fields were already
    // nulled above. Each listener captures the activity through target, so detaching it cuts that
    // link from the view tree.
    llAddrClickable.setOnClickListener(null);
    llAddrClickable = null;
    llRedbagNumClickable.setOnClickListener(null);
    llRedbagNumClickable = null;
    llRedbagFanweiClickable.setOnClickListener(null);
    llRedbagFanweiClickable = null;
    llRedbagMaxNumClickable.setOnClickListener(null);
    llRedbagMaxNumClickable = null;
    llRedbagMinNumClickable.setOnClickListener(null);
    llRedbagMinNumClickable = null;
    llRedbagHuodongClickable.setOnClickListener(null);
    llRedbagHuodongClickable = null;
    svDefaultClickable.setOnClickListener(null);
    svDefaultClickable = null;
    tvAddClickable.setOnClickListener(null);
    tvAddClickable = null;
  }
}
