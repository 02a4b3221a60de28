/*
 * Fills and clears the four view fields of GroupPayMainFragment.HeaderViewHolder. The constructor
 * looks each required view up by id in the given header view and casts it to the field's type, and
 * unbind sets the fields back to null. Each binding can be cleared only once, because its target
 * reference is dropped first so that a second unbind is detected.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.VerticalScrollTextView;
import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class GroupPayMainFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private GroupPayMainFragment.HeaderViewHolder target;

  @UiThread
  public GroupPayMainFragment$HeaderViewHolder_ViewBinding(GroupPayMainFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // A view missing from the layout or of the wrong type makes this fail immediately rather than
    // leave a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.vstvArtical = Utils.findRequiredViewAsType(source, R.id.vstv_artical, "field 'vstvArtical'", VerticalScrollTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayMainFragment.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.listFl = null;
    target.rv_list = null;
    target.vstvArtical = null;
  }
}
