/*
 * Wires the views of the SetProportionActivity layout into the activity's fields and sends clicks
 * on the down and type views to its single onViewClicked handler. The constructor looks each id up
 * under a root view and fails if one is missing or has the wrong type. unbind reverses the work:
 * it nulls the fields and detaches both click listeners, and it may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SetProportionActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, and that null is how a repeat call is
   * detected.
   */
  private SetProportionActivity target;

  /**
   * Kept so unbind can clear the listener on exactly the view it was set on.
   */
  private View downClickView;
  private View typeClickView;

  @UiThread
  public SetProportionActivity_ViewBinding(SetProportionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetProportionActivity_ViewBinding(final SetProportionActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an EditText; the string names the field in
    // that error.
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.etService = Utils.findRequiredViewAsType(source, R.id.et_service, "field 'etService'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.etZigou = Utils.findRequiredViewAsType(source, R.id.et_zigou, "field 'etZigou'", EditText.class);
    View view;
    // The view both fills a field and gets a listener, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.down, "field 'down' and method 'onViewClicked'");
    target.down = Utils.castView(view, R.id.down, "field 'down'", TextView.class);
    downClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views forward here, so the handler must tell them apart by the view it is
        // passed.
        target.onViewClicked(p0);
      }
    });
    target.ll123 = Utils.findRequiredViewAsType(source, R.id.ll_123, "field 'll123'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", RelativeLayout.class);
    typeClickView = view;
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
    SetProportionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOne = null;
    target.etTwo = null;
    target.etService = null;
    target.tvState = null;
    target.llState = null;
    target.etZigou = null;
    target.down = null;
    target.ll123 = null;
    target.type = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    downClickView.setOnClickListener(null);
    downClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
  }
}
