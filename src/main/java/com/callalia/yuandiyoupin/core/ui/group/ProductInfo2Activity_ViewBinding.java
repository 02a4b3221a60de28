/*
 * Connects ProductInfo2Activity to its layout: every annotated field is found by id and cast, and
 * the three clickable text views get listeners that forward to onViewClicked. Those three views
 * are also kept in view7f09058f, view7f0904bb and view7f090503, so unbind can detach their
 * listeners after it nulls the activity's fields. Binding happens once per instance, and unbind
 * may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.group;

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

import com.callalia.yuandiyoupin.R;

public class ProductInfo2Activity_ViewBinding implements Unbinder {
  private ProductInfo2Activity target;

  private View view7f09058f;

  private View view7f0904bb;

  private View view7f090503;

  @UiThread
  public ProductInfo2Activity_ViewBinding(ProductInfo2Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfo2Activity_ViewBinding(final ProductInfo2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into its field, remembered for unbind, then
    // given a listener.
    View view;
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The description names both the field and the method, so a failure message points at either
    // use.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f09058f = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, which
    // hands the view to onViewClicked so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_info, "field 'tvGoodsInfo' and method 'onViewClicked'");
    target.tvGoodsInfo = Utils.castView(view, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main, "field 'tvMain' and method 'onViewClicked'");
    target.tvMain = Utils.castView(view, R.id.tv_main, "field 'tvMain'", TextView.class);
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfo2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of running twice.
    this.target = null;

    target.listContent = null;
    target.tvText = null;
    target.tvEndTime = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsNumber = null;
    target.tvPrice = null;
    target.tvShare = null;
    target.tvGoodsInfo = null;
    target.tvMain = null;
    target.ll_time = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listener objects.
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
  }
}
