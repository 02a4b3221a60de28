/*
 * Connects InputCodeactivity's @BindView fields to views in its window, and clears them again on
 * unbind. ButterKnife.bind(activity) finds this class by its _ViewBinding name. The one-argument
 * constructor searches the decor view and the two-argument one searches a given root. Each lookup
 * fails if the id is missing or the view has the wrong type.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class InputCodeactivity_ViewBinding implements Unbinder {
  private InputCodeactivity target;

  @UiThread
  public InputCodeactivity_ViewBinding(InputCodeactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCodeactivity_ViewBinding(InputCodeactivity target, View source) {
    this.target = target;

    target.etZigou = Utils.findRequiredViewAsType(source, R.id.et_zigou, "field 'etZigou'", EditText.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.ll123 = Utils.findRequiredViewAsType(source, R.id.ll_123, "field 'll123'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCodeactivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZigou = null;
    target.down = null;
    target.ll123 = null;
  }
}
