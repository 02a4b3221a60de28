/*
 * Connects LimitGoodsActivity's view fields to the views in its layout, and later clears them. The
 * one-argument constructor searches the activity window's decor view. Each lookup uses
 * findRequiredViewAsType, which takes the view id, a field description to use in error messages,
 * and the expected class. unbind clears the stored target before nulling the fields and throws if
 * it is called again.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LimitGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings are already cleared.
   */
  private LimitGoodsActivity target;

  @UiThread
  public LimitGoodsActivity_ViewBinding(LimitGoodsActivity target) {
    // Uses the whole window's decor view as the root, so every id must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitGoodsActivity_ViewBinding(LimitGoodsActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type, so a layout change that alters a view's class
    // breaks binding here.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitGoodsActivity target = this.target;
    // A second unbind call throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this object no longer refers to the activity once unbind
    // finishes.
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to its views after unbind.
    target.ivTop = null;
    target.title = null;
    target.banner = null;
    target.listContent = null;
    target.refresh = null;
    target.ll_back = null;
  }
}
