// Generated code from Butter Knife. Do not modify!
package com.callalia.yuandiyoupin.core.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for MainActivity: it fills lyTabs from the layout and clears it again on
 * unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if ly_tabs is missing or is not a LinearLayout, because the view is required.
    target.lyTabs = Utils.findRequiredViewAsType(source, R.id.ly_tabs, "field 'lyTabs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTabs = null;
  }
}
