/*
 * Looks up seven views by id in the given root view, checks each one's type and stores it in the
 * fragment's fields; unbind nulls them all again. Only the two-argument constructor exists, so the
 * caller must pass the fragment's inflated view as the source. unbind clears target first, so it
 * works once and a second call throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodProduct2Fragment_ViewBinding implements Unbinder {
  private GoodProduct2Fragment target;

  @UiThread
  public GoodProduct2Fragment_ViewBinding(GoodProduct2Fragment target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The class passed must match the view's actual type in the layout, so rl_top must be a
    // LinearLayout and tv_snzg an ImageView, or the lookup fails.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.tvSnzg = Utils.findRequiredViewAsType(source, R.id.tv_snzg, "field 'tvSnzg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodProduct2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.rlSearch = null;
    target.listTop = null;
    target.listContent = null;
    target.refresh = null;
    target.rlTop = null;
    target.tvSnzg = null;
  }
}
