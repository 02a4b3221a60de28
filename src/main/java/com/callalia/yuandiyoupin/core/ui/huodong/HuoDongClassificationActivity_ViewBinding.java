/*
 * Fills six view fields of HuoDongClassificationActivity from its layout and clears them again in
 * unbind. No listeners are attached here, so unbind only nulls fields, and a second unbind throws.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDongClassificationActivity_ViewBinding implements Unbinder {
  private HuoDongClassificationActivity target;

  @UiThread
  public HuoDongClassificationActivity_ViewBinding(HuoDongClassificationActivity target) {
    // With only the activity given, lookups start at its window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongClassificationActivity_ViewBinding(HuoDongClassificationActivity target, View source) {
    this.target = target;

    // Each view must exist with the stated type, or the lookup fails with the quoted field name in
    // its message.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongClassificationActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.title = null;
    target.tv_titles = null;
    target.listContent = null;
    target.ivTop = null;
    target.refresh = null;
  }
}
