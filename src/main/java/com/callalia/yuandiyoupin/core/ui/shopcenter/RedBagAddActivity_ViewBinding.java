/*
 * Binds RedBagAddActivity's et_num and tv_ok views into its fields, searching the decor view or a
 * given root. Binding fails if either id is missing or the view has the wrong type. unbind clears
 * both fields and drops the reference to the activity.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class RedBagAddActivity_ViewBinding implements Unbinder {
  private RedBagAddActivity target;

  @UiThread
  public RedBagAddActivity_ViewBinding(RedBagAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBagAddActivity_ViewBinding(RedBagAddActivity target, View source) {
    this.target = target;

    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagAddActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNum = null;
    target.tvOk = null;
  }
}
