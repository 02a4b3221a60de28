/*
 * Wires HuoDongOrderActivity's annotated fields to views in its layout and routes taps on btn_desc
 * and btn_add_1 to its onViewClicked, and unbind later undoes all of it. The one-argument
 * constructor searches the activity's decor view. The two-argument form accepts any root view.
 * Each required lookup throws when the id is missing or the view has the wrong type, so a layout
 * without one of these ids fails at bind time instead of on first use.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class HuoDongOrderActivity_ViewBinding implements Unbinder {
    private HuoDongOrderActivity target;

    /**
     * The two clickable views are kept separately so that unbind can still detach their listeners
     * after the target's fields have been nulled.
     */
    private View viewBtnDesc;
    private View viewBtnAdd;

    @UiThread
    public HuoDongOrderActivity_ViewBinding(HuoDongOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoDongOrderActivity_ViewBinding(final HuoDongOrderActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
        // One lookup serves both the field and the click listener, and the cast checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_desc, "field 'btnDesc' and method 'onViewClicked'");
        target.btnDesc = Utils.castView(view, R.id.btn_desc, "field 'btnDesc'", TextView.class);
        viewBtnDesc = view;
        // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, which
        // keeps a double tap from changing the quantity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_1, "field 'btnAdd1' and method 'onViewClicked'");
        target.btnAdd1 = Utils.castView(view, R.id.btn_add_1, "field 'btnAdd1'", TextView.class);
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lyNum = Utils.findRequiredViewAsType(source, R.id.ly_num, "field 'lyNum'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuoDongOrderActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etTel = null;
        target.etInfo = null;
        target.goodsImg = null;
        target.tvGoodsName = null;
        target.tvGoodsNum = null;
        target.tvGoodsSpec = null;
        target.btnDesc = null;
        target.tvNum1 = null;
        target.btnAdd1 = null;
        target.lyNum = null;
        target.tvMoney = null;
        target.tvSubmit = null;
        target.ly1 = null;

        // Removing the listeners ensures the views no longer hold a path back to the activity.
        viewBtnDesc.setOnClickListener(null);
        viewBtnDesc = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
    }
}
