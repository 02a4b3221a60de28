/*
 * Connects the three view fields of JiHuoOilCardActivity to views in its layout and clears them
 * again. The one-argument constructor searches under the window's decor view.
 * findRequiredViewAsType finds each id and casts it to the field's type.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class JiHuoOilCardActivity_ViewBinding implements Unbinder {
  private JiHuoOilCardActivity target;

  @UiThread
  public JiHuoOilCardActivity_ViewBinding(JiHuoOilCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiHuoOilCardActivity_ViewBinding(JiHuoOilCardActivity target, View source) {
    this.target = target;

    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiHuoOilCardActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail instead of touching the activity again.
    this.target = null;

    target.etNum = null;
    target.etPwd = null;
    target.tvOk = null;
  }
}
