/*
 * Connects AgentRankingActivity's annotated fields to views in its layout and routes clicks on
 * hongbao and jiaoyi to its onViewClicked. The two View fields keep those clickable views so
 * unbind can detach their listeners. unbind also nulls every bound field and may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AgentRankingActivity_ViewBinding implements Unbinder {
  private AgentRankingActivity target;

  private View view2131296593;

  private View view2131296741;

  @UiThread
  public AgentRankingActivity_ViewBinding(AgentRankingActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set;
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentRankingActivity_ViewBinding(final AgentRankingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // text names the field in that error.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hongbao, "field 'hongbao' and method 'onViewClicked'");
    target.hongbao = Utils.castView(view, R.id.hongbao, "field 'hongbao'", TextView.class);
    view2131296593 = view;
    // Forwards clicks to onViewClicked, which switches on the clicked view's id to pick the
    // ranking type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoyi, "field 'jiaoyi' and method 'onViewClicked'");
    target.jiaoyi = Utils.castView(view, R.id.jiaoyi, "field 'jiaoyi'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentRankingActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.hongbao = null;
    target.jiaoyi = null;
    target.listContent = null;

    // Clearing the listeners drops the anonymous classes' captured reference to the activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
