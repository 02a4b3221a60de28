/*
 * Links the order screen of LimitGoodsOrderActivity to the activity's fields: a goods summary,
 * editable contact and address fields, and a total with a submit view. It clears those fields in
 * unbind. No listeners are attached here, so tvSubmit gets no click handling from this class.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class LimitGoodsOrderActivity_ViewBinding implements Unbinder {
  private LimitGoodsOrderActivity target;

  @UiThread
  public LimitGoodsOrderActivity_ViewBinding(LimitGoodsOrderActivity target) {
    // With only the activity given, the lookup root is its window's decor view, so setContentView
    // has to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitGoodsOrderActivity_ViewBinding(LimitGoodsOrderActivity target, View source) {
    this.target = target;

    // Every view is required with the given type. A mismatch, such as et_name not being an
    // EditText, fails binding and names the field.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitGoodsOrderActivity target = this.target;
    // Throws if unbind has already run, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, activity code that reads these fields, such as the contact inputs, gets null.
    target.goodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsNum = null;
    target.etName = null;
    target.etTel = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.tvMoney = null;
    target.tvSubmit = null;
    target.ly1 = null;
  }
}
