/*
 * Looks up eight views of ImageMaterialCenterActivity's layout by id and assigns them to the
 * activity's fields: four recycler lists, two refresh layouts and two linear containers. The
 * constructor fills every field at once and unbind clears them all, so the fields are usable only
 * between those two calls.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImageMaterialCenterActivity_ViewBinding implements Unbinder {
  private ImageMaterialCenterActivity target;

  @UiThread
  public ImageMaterialCenterActivity_ViewBinding(ImageMaterialCenterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageMaterialCenterActivity_ViewBinding(ImageMaterialCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, so layout
    // ids and field types must match.
    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.listLeft = Utils.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", RecyclerView.class);
    target.listRight = Utils.findRequiredViewAsType(source, R.id.list_right, "field 'listRight'", RecyclerView.class);
    target.llLeve1 = Utils.findRequiredViewAsType(source, R.id.ll_leve1, "field 'llLeve1'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.refreshRight = Utils.findRequiredViewAsType(source, R.id.refresh_right, "field 'refreshRight'", SmartRefreshLayout.class);
    target.llLevex = Utils.findRequiredViewAsType(source, R.id.ll_levex, "field 'llLevex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMaterialCenterActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTop = null;
    target.listLeft = null;
    target.listRight = null;
    target.llLeve1 = null;
    target.listContent = null;
    target.refresh = null;
    target.refreshRight = null;
    target.llLevex = null;
  }
}
