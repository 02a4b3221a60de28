/*
 * Binds NearFragment's views from a given root view. tv_local and rl_search get debouncing click
 * listeners that forward to onViewClicked; the top bar, list, search text and refresh layout are
 * assigned directly. A missing id or wrong view type fails in the constructor through the
 * required-view lookups. unbind() nulls every field, detaches both listeners, and throws if called
 * again.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearFragment_ViewBinding implements Unbinder {
  private NearFragment target;

  /**
   * Holds the tv_local view so that its listener can be removed in unbind().
   */
  private View view2131297527;

  /**
   * Holds the rl_search view for the same reason.
   */
  private View view2131297182;

  /**
   * source must be the fragment's inflated root. Each id is cast to its field's type, and each
   * message string names the field in the exception a failed lookup raises.
   */
  @UiThread
  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocal = null;
    target.lyTop = null;
    target.listContent = null;
    target.tvSearch = null;
    target.rl_search = null;
    target.refresh = null;

    // Listeners are cleared through the stored views, because the matching target fields were
    // nulled just above.
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
  }
}
