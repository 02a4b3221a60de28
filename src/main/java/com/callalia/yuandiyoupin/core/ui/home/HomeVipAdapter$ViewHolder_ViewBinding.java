/*
 * Finds the required iv_pic ImageView in a holder's root view and stores it on the holder. On
 * unbind it clears that reference and drops the target, so a second unbind throws.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class HomeVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeVipAdapter.ViewHolder target;

  @UiThread
  public HomeVipAdapter$ViewHolder_ViewBinding(HomeVipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not an ImageView, naming the field
    // in the message.
    target.ivpic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivpic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivpic = null;
  }
}
