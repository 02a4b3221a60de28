/*
 * Fills the four view fields of AddShopHeXiaoActivity by id and clears them on unbind; no
 * listeners are attached. The one-argument constructor searches the activity's decor view, so the
 * content view must already be set.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddShopHeXiaoActivity_ViewBinding implements Unbinder {
  private AddShopHeXiaoActivity target;

  @UiThread
  public AddShopHeXiaoActivity_ViewBinding(AddShopHeXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopHeXiaoActivity_ViewBinding(AddShopHeXiaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, so a layout without iv_photo, tv_name, iv_qrcode or
    // ll_all_bg fails at bind time.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.llAllBg = Utils.findRequiredViewAsType(source, R.id.ll_all_bg, "field 'llAllBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShopHeXiaoActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.ivQrcode = null;
    target.llAllBg = null;
  }
}
