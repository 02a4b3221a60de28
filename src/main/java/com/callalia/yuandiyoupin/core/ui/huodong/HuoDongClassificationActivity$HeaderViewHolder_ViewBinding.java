/*
 * Fills a HeaderViewHolder's eight fields from a header view, and clears them again. Each field is
 * found by its id inside source and cast to the field's type. findRequiredViewAsType fails at once
 * if an id is missing or has another type, and names the field in the error. unbind drops the
 * holder reference and nulls every field.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class HuoDongClassificationActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private HuoDongClassificationActivity.HeaderViewHolder target;

  @UiThread
  public HuoDongClassificationActivity$HeaderViewHolder_ViewBinding(HuoDongClassificationActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listFenlei = Utils.findRequiredViewAsType(source, R.id.list_fenlei, "field 'listFenlei'", RecyclerView.class);
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    target.tvZonghe1 = Utils.findRequiredViewAsType(source, R.id.tv_zonghe_1, "field 'tvZonghe1'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvJuli1 = Utils.findRequiredViewAsType(source, R.id.tv_juli_1, "field 'tvJuli1'", TextView.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.tvXiaoliang1 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang_1, "field 'tvXiaoliang1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongClassificationActivity.HeaderViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.listFenlei = null;
    target.tvZonghe = null;
    target.tvZonghe1 = null;
    target.tvJuli = null;
    target.tvJuli1 = null;
    target.tvXiaoliang = null;
    target.tvXiaoliang1 = null;
  }
}
