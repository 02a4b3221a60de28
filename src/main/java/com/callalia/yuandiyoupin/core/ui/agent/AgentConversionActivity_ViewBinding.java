/*
 * Butter Knife binding for AgentConversionActivity. The constructor fills etMoney and btnSubmit
 * from the layout, throwing if either is missing or of the wrong type. unbind clears both and
 * refuses a second call. No click listeners are attached here.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AgentConversionActivity_ViewBinding implements Unbinder {
  private AgentConversionActivity target;

  @UiThread
  public AgentConversionActivity_ViewBinding(AgentConversionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentConversionActivity_ViewBinding(AgentConversionActivity target, View source) {
    this.target = target;

    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // btn_submit is bound as a TextView, so any TextView or subclass in the layout satisfies the
    // cast.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentConversionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.btnSubmit = null;
  }
}
