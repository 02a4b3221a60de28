/*
 * Connects GroupPeopleActivity's tvAddTuanzhang, listTuanzhang and addPeople fields to their views
 * by id, and sets them back to null on unbind. The one-argument constructor uses the activity's
 * decor view as the search root, so it must run after the content view is set. Each lookup throws
 * if the id is missing or the view has another type.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GroupPeopleActivity_ViewBinding implements Unbinder {
  private GroupPeopleActivity target;

  @UiThread
  public GroupPeopleActivity_ViewBinding(GroupPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPeopleActivity_ViewBinding(GroupPeopleActivity target, View source) {
    this.target = target;

    target.tvAddTuanzhang = Utils.findRequiredViewAsType(source, R.id.tv_add_tuanzhang, "field 'tvAddTuanzhang'", TextView.class);
    target.listTuanzhang = Utils.findRequiredViewAsType(source, R.id.list_tuanzhang, "field 'listTuanzhang'", RecyclerView.class);
    target.addPeople = Utils.findRequiredViewAsType(source, R.id.add_people, "field 'addPeople'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPeopleActivity target = this.target;
    // Unbind may run only once. The null target marks it as done, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddTuanzhang = null;
    target.listTuanzhang = null;
    target.addPeople = null;
  }
}
