/*
 * Binds AfterSaleActivity's goods, refund-type, quantity, note and image fields to their views.
 * Clicks from the submit button and four icons all go to one onViewClicked method, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can remove its
 * listener; unbind then nulls both the activity fields and these references. The binding works
 * once, and a second unbind throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view2131297709;

  private View view2131296650;

  private View view2131296639;

  private View view2131296702;

  private View view2131296692;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view before it is stored in its field.
    View view;
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.tvCopyType = Utils.findRequiredViewAsType(source, R.id.tv_copy_type, "field 'tvCopyType'", TextView.class);
    target.tvCopyCause = Utils.findRequiredViewAsType(source, R.id.tv_copy_cause, "field 'tvCopyCause'", TextView.class);
    target.tvCzNum = Utils.findRequiredViewAsType(source, R.id.tv_cz_num, "field 'tvCzNum'", TextView.class);
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.listImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'listImg'", RecyclerView.class);
    // The submit view is both an activity field and a click target, so it is found as a plain
    // View, cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297709 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four icons have no field in the activity; they are bound only for the click route.
    view = Utils.findRequiredView(source, R.id.iv_copy_type, "method 'onViewClicked'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_cause, "method 'onViewClicked'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_num_end and iv_num_add also route to onViewClicked, so that method must handle both ids.
    view = Utils.findRequiredView(source, R.id.iv_num_end, "method 'onViewClicked'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num_add, "method 'onViewClicked'");
    view2131296692 = view;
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
    AfterSaleActivity target = this.target;
    // Guards against a second unbind; target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.payNum = null;
    target.tvCopyType = null;
    target.tvCopyCause = null;
    target.tvCzNum = null;
    target.etSuggest = null;
    target.tvTextNum = null;
    target.listImg = null;
    target.tvSubmit = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the unbound activity.
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
