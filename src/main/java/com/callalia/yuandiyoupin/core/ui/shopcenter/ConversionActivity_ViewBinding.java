/*
 * Binds a ConversionActivity's submit text view and money input to its fields, and clears both on
 * unbind. The one-argument constructor searches the activity's decor view; unbind may run only
 * once per binding.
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

public class ConversionActivity_ViewBinding implements Unbinder {
  private ConversionActivity target;

  @UiThread
  public ConversionActivity_ViewBinding(ConversionActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversionActivity_ViewBinding(ConversionActivity target, View source) {
    this.target = target;

    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversionActivity target = this.target;
    // Target is nulled before the fields, so a second unbind fails at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.etMoney = null;
  }
}
