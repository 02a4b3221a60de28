/*
 * Finds the header layout's banner, three RecyclerViews and gg_1 image in a source view and stores
 * them in a HeaderViewHolder, then clears them on unbind. Each lookup fails at once if its id is
 * missing or has the wrong type. The target reference is dropped before the fields are cleared, so
 * a repeated unbind is caught.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class AllHuoDongFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private AllHuoDongFragment.HeaderViewHolder target;

  @UiThread
  public AllHuoDongFragment$HeaderViewHolder_ViewBinding(AllHuoDongFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", RecyclerView.class);
    target.listF2 = Utils.findRequiredViewAsType(source, R.id.list_f2, "field 'listF2'", RecyclerView.class);
    target.listF3 = Utils.findRequiredViewAsType(source, R.id.list_f3, "field 'listF3'", RecyclerView.class);
    target.gg1 = Utils.findRequiredViewAsType(source, R.id.gg_1, "field 'gg1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHuoDongFragment.HeaderViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.listFl = null;
    target.listF2 = null;
    target.listF3 = null;
    target.gg1 = null;
  }
}
