/*
 * Fills a HeaderViewHolder's fields from the inflated header view and clears them again on unbind.
 * The constructor looks up each view by id and expected type. unbind sets every field to null and
 * forgets the holder.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ButterKnife.bind, called in the holder's constructor, finds this class by name, so the name must
 * keep the Outer$Inner_ViewBinding form.
 */
public class HuoDongFeiLeiNewActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private HuoDongFeiLeiNewActivity.HeaderViewHolder target;

  @UiThread
  public HuoDongFeiLeiNewActivity$HeaderViewHolder_ViewBinding(
      HuoDongFeiLeiNewActivity.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the header layout
    // or the view has another type, so the layout and these field types must stay in step.
    target.TagFenlei = Utils.findRequiredViewAsType(source, R.id.tag_fenlei, "field 'TagFenlei'", TagFlowLayout.class);
    target.TagShangquan = Utils.findRequiredViewAsType(source, R.id.tag_shangquan, "field 'TagShangquan'", TagFlowLayout.class);
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    target.tvZonghe1 = Utils.findRequiredViewAsType(source, R.id.tv_zonghe_1, "field 'tvZonghe1'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvJuli1 = Utils.findRequiredViewAsType(source, R.id.tv_juli_1, "field 'tvJuli1'", TextView.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.tvXiaoliang1 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang_1, "field 'tvXiaoliang1'", TextView.class);
    target.ll_shanquan = Utils.findRequiredViewAsType(source, R.id.ll_shanquan, "field 'll_shanquan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongFeiLeiNewActivity.HeaderViewHolder target = this.target;
    // The target is cleared just below, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TagFenlei = null;
    target.TagShangquan = null;
    target.tvZonghe = null;
    target.tvZonghe1 = null;
    target.tvJuli = null;
    target.tvJuli1 = null;
    target.tvXiaoliang = null;
    target.tvXiaoliang1 = null;
    target.ll_shanquan = null;
  }
}
