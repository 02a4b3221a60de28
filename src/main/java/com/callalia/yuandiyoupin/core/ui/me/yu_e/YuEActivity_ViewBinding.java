/*
 * Connects YuEActivity's view fields and its onViewClicked handler to the views in its layout, and
 * undoes that connection on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each id, casts the view to the field's type and stores it
 * on the target, and it fails if a required view is absent. Clickable views are also kept in
 * private fields so unbind can remove their listeners. unbind clears the target first, so a second
 * call throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.me.yu_e;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class YuEActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private YuEActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View tvTixianView;
  private View tvBankCardsView;
  private View tvYuEMingXiView;

  @UiThread
  public YuEActivity_ViewBinding(YuEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuEActivity_ViewBinding(final YuEActivity target, View source) {
    this.target = target;

    View view;
    // tvMoney gets no click listener; only the three rows are routed to onViewClicked.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_Money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
    // The debouncing listener drops a click that follows another before the main thread resets it.
    // It then passes the clicked view to onViewClicked, whose switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_cards, "field 'tvBankCards' and method 'onViewClicked'");
    target.tvBankCards = Utils.castView(view, R.id.tv_bank_cards, "field 'tvBankCards'", LinearLayout.class);
    tvBankCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yu_e_ming_xi, "field 'tvYuEMingXi' and method 'onViewClicked'");
    target.tvYuEMingXi = Utils.castView(view, R.id.tv_yu_e_ming_xi, "field 'tvYuEMingXi'", LinearLayout.class);
    tvYuEMingXiView = view;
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
    YuEActivity target = this.target;
    // Guards against a second unbind, because the target and view references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvTixian = null;
    target.tvBankCards = null;
    target.tvYuEMingXi = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the activity.
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
    tvBankCardsView.setOnClickListener(null);
    tvBankCardsView = null;
    tvYuEMingXiView.setOnClickListener(null);
    tvYuEMingXiView = null;
  }
}
