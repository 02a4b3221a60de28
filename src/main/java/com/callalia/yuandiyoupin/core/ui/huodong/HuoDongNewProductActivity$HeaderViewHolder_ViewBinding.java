/*
 * Connects HeaderViewHolder's seven fields to the views inside the inflated header. The
 * constructor looks up each id under source and casts it to the field's type, and unbind clears
 * the fields again. Every lookup is required, so the header layout must contain all seven ids with
 * matching types.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class HuoDongNewProductActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private HuoDongNewProductActivity.HeaderViewHolder target;

  @UiThread
  public HuoDongNewProductActivity$HeaderViewHolder_ViewBinding(HuoDongNewProductActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The search runs under source, the header view itself, because the header is not yet attached
    // to any window when HeaderViewHolder's constructor binds it.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    target.tvZonghe1 = Utils.findRequiredViewAsType(source, R.id.tv_zonghe_1, "field 'tvZonghe1'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvJuli1 = Utils.findRequiredViewAsType(source, R.id.tv_juli_1, "field 'tvJuli1'", TextView.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.tvXiaoliang1 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang_1, "field 'tvXiaoliang1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongNewProductActivity.HeaderViewHolder target = this.target;
    // Binding is one-time: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvZonghe = null;
    target.tvZonghe1 = null;
    target.tvJuli = null;
    target.tvJuli1 = null;
    target.tvXiaoliang = null;
    target.tvXiaoliang1 = null;
  }
}
