/*
 * Wires a SearchShopActivity to its layout: nine views are looked up and stored in the activity's
 * fields, and the two back images, iv_back1 and iv_back, both forward taps to target.onViewClicked
 * through debouncing listeners. The clicked views are kept in the two view fields so unbind() can
 * detach their listeners; unbind() then nulls every bound field and the target.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;

  /**
   * Holds the iv_back1 view so unbind() can remove its click listener; the same view is also
   * stored as target.ivBack.
   */
  private View view2131296616;

  private View view2131296604;

  /**
   * Used when the activity itself is the target: its window's decor view is the root searched for
   * every id.
   */
  @UiThread
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and the click handler, which is why the raw view is
    // fetched first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back1, "field 'ivBack'", ImageView.class);
    view2131296616 = view;
    // DebouncingOnClickListener drops taps that come too close together, so a quick double tap
    // calls onViewClicked once; p0 is the tapped view, so the handler receives which image was
    // hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", RecyclerView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.lySearchHistory = Utils.findRequiredViewAsType(source, R.id.ly_search_history, "field 'lySearchHistory'", LinearLayout.class);
    target.lyContainer = Utils.findRequiredViewAsType(source, R.id.ly_container, "field 'lyContainer'", LinearLayout.class);
    // iv_back gets no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.lySearch = null;
    target.listContent = null;
    target.tflHistory = null;
    target.ivClear = null;
    target.lySearchHistory = null;
    target.lyContainer = null;

    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
