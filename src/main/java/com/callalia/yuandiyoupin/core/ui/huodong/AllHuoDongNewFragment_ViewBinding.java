/*
 * Attaches an AllHuoDongNewFragment's views to its fields and sends taps on tvAll and tvToday to
 * the fragment's onViewClicked. The constructor fills nine fields from the root view and wraps
 * both click handlers in debouncing listeners. unbind clears the fields, removes those two
 * listeners and can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllHuoDongNewFragment_ViewBinding implements Unbinder {
  private AllHuoDongNewFragment target;

  /**
   * Holds the view that received a click listener so unbind can remove it; the holder below does
   * the same for the second clickable view.
   */
  private View view2131297294;

  private View view2131297734;

  @UiThread
  public AllHuoDongNewFragment_ViewBinding(final AllHuoDongNewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast to the field's type, stored in
    // its holder and then given a listener.
    View view;
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.etHuodong = Utils.findRequiredViewAsType(source, R.id.et_huodong, "field 'etHuodong'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131297294 = view;
    // ButterKnife's debouncing listener ignores further taps that arrive before the current one
    // has been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same handler and pass the tapped view along.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHuoDongNewFragment target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocal = null;
    target.etHuodong = null;
    target.rlSearch = null;
    target.tvAll = null;
    target.tvToday = null;
    target.lyTop = null;
    target.listContent = null;
    target.listTop = null;
    target.refresh = null;

    // The anonymous listeners capture target, so removing them stops the stored views from keeping
    // the fragment reachable.
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
  }
}
