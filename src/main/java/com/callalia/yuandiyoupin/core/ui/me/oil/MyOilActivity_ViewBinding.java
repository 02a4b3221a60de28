/*
 * Connects the six view fields of MyOilActivity to views in its layout and clears them again. The
 * one-argument constructor searches under the window's decor view. findRequiredViewAsType finds
 * each id and casts it to the expected class: text views for the header, linear layouts for the
 * buy and time rows, and a RecyclerView for the menu.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class MyOilActivity_ViewBinding implements Unbinder {
  private MyOilActivity target;

  @UiThread
  public MyOilActivity_ViewBinding(MyOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilActivity_ViewBinding(MyOilActivity target, View source) {
    this.target = target;

    target.tvSyyhj = Utils.findRequiredViewAsType(source, R.id.tv_syyhj, "field 'tvSyyhj'", TextView.class);
    target.tvYyhj = Utils.findRequiredViewAsType(source, R.id.tv_yyhj, "field 'tvYyhj'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOilActivity target = this.target;
    // unbind may run only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the activity is no longer referenced from here once
    // unbind begins.
    this.target = null;

    target.tvSyyhj = null;
    target.tvYyhj = null;
    target.tvTime = null;
    target.llBuy = null;
    target.llTime = null;
    target.listContent = null;
  }
}
