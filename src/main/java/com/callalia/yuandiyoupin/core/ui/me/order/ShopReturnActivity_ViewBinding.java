/*
 * Binds eighteen views of the return screen to the activity's fields: the progress header and step
 * container, the item image and details, the request number and time, the return address, and the
 * courier fields. unbind sets the same eighteen fields back to null and can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopReturnActivity_ViewBinding implements Unbinder {
  private ShopReturnActivity target;

  @UiThread
  public ShopReturnActivity_ViewBinding(ShopReturnActivity target) {
    // Searches from the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopReturnActivity_ViewBinding(ShopReturnActivity target, View source) {
    this.target = target;

    // Every id below is required: the first one missing or of another type throws with its field
    // name, so the layout must contain all eighteen views.
    target.ivScheduleInfo = Utils.findRequiredViewAsType(source, R.id.iv_schedule_info, "field 'ivScheduleInfo'", ImageView.class);
    target.tvProcessTitle = Utils.findRequiredViewAsType(source, R.id.tv_process_title, "field 'tvProcessTitle'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvStartText = Utils.findRequiredViewAsType(source, R.id.tv_start_text, "field 'tvStartText'", TextView.class);
    target.llAuditContent = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'llAuditContent'", LinearLayout.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUserNamePhoto = Utils.findRequiredViewAsType(source, R.id.tv_user_name_photo, "field 'tvUserNamePhoto'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvCopyNumber = Utils.findRequiredViewAsType(source, R.id.tv_copy_number, "field 'tvCopyNumber'", TextView.class);
    // The field is named tvSingleSumber but bound to tv_single_number; renaming it means changing
    // the activity's field as well.
    target.tvSingleSumber = Utils.findRequiredViewAsType(source, R.id.tv_single_number, "field 'tvSingleSumber'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopReturnActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity stops holding the views after unbinding; a binding
    // added above must be cleared here as well.
    target.ivScheduleInfo = null;
    target.tvProcessTitle = null;
    target.tvStart = null;
    target.tvStartText = null;
    target.llAuditContent = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvPayNum = null;
    target.tvApplyNum = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvUserNamePhoto = null;
    target.userAddress = null;
    target.tvExpressName = null;
    target.tvCopyNumber = null;
    target.tvSingleSumber = null;
    target.tvSearch = null;
  }
}
