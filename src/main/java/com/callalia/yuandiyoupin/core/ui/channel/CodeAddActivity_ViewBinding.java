/*
 * Butter Knife binding for CodeAddActivity. The constructor looks up ivPhoto, tvName, ivQrcode and
 * llAllBg in the given root and writes them into the activity's fields, and unbind nulls them
 * again. No listeners are set, so unbind has nothing else to release.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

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

public class CodeAddActivity_ViewBinding implements Unbinder {
  private CodeAddActivity target;

  @UiThread
  public CodeAddActivity_ViewBinding(CodeAddActivity target) {
    // The one-argument constructor searches the window's decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeAddActivity_ViewBinding(CodeAddActivity target, View source) {
    this.target = target;

    // ivPhoto must be a CircleImageView from the circleimageview library, or the cast throws.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.llAllBg = Utils.findRequiredViewAsType(source, R.id.ll_all_bg, "field 'llAllBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeAddActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.ivQrcode = null;
    target.llAllBg = null;
  }
}
