/*
 * Binds seven views of HuoDongFeiLeiNewActivity, including its search box, header image and
 * refreshable list, to the activity's fields and clears them in unbind. None of these views gets a
 * listener here, so unbind only nulls fields and may run once.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDongFeiLeiNewActivity_ViewBinding implements Unbinder {
  private HuoDongFeiLeiNewActivity target;

  @UiThread
  public HuoDongFeiLeiNewActivity_ViewBinding(HuoDongFeiLeiNewActivity target) {
    // Starts every lookup from the window's decor view, which requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongFeiLeiNewActivity_ViewBinding(HuoDongFeiLeiNewActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here with the field name. Any fields assigned before
    // the failure stay set.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.etHuodong = Utils.findRequiredViewAsType(source, R.id.et_huodong, "field 'etHuodong'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongFeiLeiNewActivity target = this.target;
    // The first call clears target, so a repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.rlSearch = null;
    target.ivTop = null;
    target.listContent = null;
    target.refresh = null;
    target.title = null;
    target.etHuodong = null;
  }
}
