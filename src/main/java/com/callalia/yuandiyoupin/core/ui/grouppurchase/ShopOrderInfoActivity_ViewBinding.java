/*
 * Binds the views of the ShopOrderInfoActivity layout into the activity's fields and sends clicks
 * on eight of them to the activity's single onViewClicked(View) handler, then undoes all of this
 * in unbind(). The two-argument constructor finds each view by id under the source view and casts
 * it to the field's widget type. For each clickable view it also keeps the View in a private field
 * and attaches a debouncing listener. A successful unbind() nulls the target and every bound field
 * and detaches each stored listener, and a second call throws. Both run on the UI thread.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopOrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind(), and is null afterwards; unbind() treats
     * null as the sign that it has already run.
     */
    private ShopOrderInfoActivity target;

    /**
     * The eight views that get listeners are kept here so unbind() can detach them without looking
     * them up again; these fields are not cleared on the activity itself.
     */
    private View rlBackClickable;
    private View tvSonghuoUserAddrClickable;
    private View tvSonghuoUserTimeClickable;
    private View btnXieyiClickable;
    private View llZitiDaohangClickable;
    private View tvSonghuoHomeClickable;
    private View tvShopZitiClickable;
    private View llPayClickable;

    @UiThread
    public ShopOrderInfoActivity_ViewBinding(ShopOrderInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOrderInfoActivity_ViewBinding(final ShopOrderInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if R.id.rl_back is absent under source, and puts the description
        // string into the error message so the missing field and method can be named.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        // castView throws if the found view is not a RelativeLayout, so the layout and the field
        // type must change together.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackClickable = view;
        // The debouncing listener ignores further clicks on any debouncing listener until the main
        // thread has processed the current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same handler with the clicked view, so
                // the activity must tell the eight sources apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_songhuo_user_addr, "field 'tvSonghuoUserAddr' and method 'onViewClicked'");
        target.tvSonghuoUserAddr = Utils.castView(view, R.id.tv_songhuo_user_addr, "field 'tvSonghuoUserAddr'", TextView.class);
        tvSonghuoUserAddrClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are found and cast in one call, and they throw the same way
        // if missing or of the wrong type.
        target.tvSonghuoUserName = Utils.findRequiredViewAsType(source, R.id.tv_songhuo_user_name, "field 'tvSonghuoUserName'", TextView.class);
        target.tvSonghuoUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_songhuo_user_phone, "field 'tvSonghuoUserPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_songhuo_user_time, "field 'tvSonghuoUserTime' and method 'onViewClicked'");
        target.tvSonghuoUserTime = Utils.castView(view, R.id.tv_songhuo_user_time, "field 'tvSonghuoUserTime'", TextView.class);
        tvSonghuoUserTimeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSonghuo = Utils.findRequiredViewAsType(source, R.id.ll_songhuo, "field 'llSonghuo'", LinearLayout.class);
        target.tvZitiShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shop_addr, "field 'tvZitiShopAddr'", TextView.class);
        target.tvZitiShopTime = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shop_time, "field 'tvZitiShopTime'", TextView.class);
        target.etZitiPhone = Utils.findRequiredViewAsType(source, R.id.et_ziti_phone, "field 'etZitiPhone'", EditText.class);
        // btnAccepet is bound as a CheckBox and gets no listener here, so its clicks and state
        // changes are not routed to onViewClicked.
        target.btnAccepet = Utils.findRequiredViewAsType(source, R.id.btn_accepet, "field 'btnAccepet'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
        target.btnXieyi = Utils.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", Button.class);
        btnXieyiClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZitiShopDistinct = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shop_distinct, "field 'tvZitiShopDistinct'", TextView.class);
        target.ivZitiShopImage = Utils.findRequiredViewAsType(source, R.id.iv_ziti_shop_image, "field 'ivZitiShopImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ziti_daohang, "field 'llZitiDaohang' and method 'onViewClicked'");
        target.llZitiDaohang = Utils.castView(view, R.id.ll_ziti_daohang, "field 'llZitiDaohang'", LinearLayout.class);
        llZitiDaohangClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_songhuo_home, "field 'tvSonghuoHome' and method 'onViewClicked'");
        target.tvSonghuoHome = Utils.castView(view, R.id.tv_songhuo_home, "field 'tvSonghuoHome'", TextView.class);
        tvSonghuoHomeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_ziti, "field 'tvShopZiti' and method 'onViewClicked'");
        target.tvShopZiti = Utils.castView(view, R.id.tv_shop_ziti, "field 'tvShopZiti'", TextView.class);
        tvShopZitiClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_name, "field 'tvOrderShopName'", TextView.class);
        // The RecyclerView is only bound here; nothing in this class gives it an adapter or layout
        // manager.
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
        target.tvPeisongNum = Utils.findRequiredViewAsType(source, R.id.tv_peisong_num, "field 'tvPeisongNum'", TextView.class);
        target.llPeisongfei = Utils.findRequiredViewAsType(source, R.id.ll_peisongfei, "field 'llPeisongfei'", LinearLayout.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        // ll_pay is the last clickable view bound, and it is detached last in unbind().
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
        target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        llPayClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderInfoActivity target = this.target;
        // A second unbind() throws instead of running again, because the stored clickable views
        // would already be null and the first detach call would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else makes any later call fail the check above.
        this.target = null;

        // After these assignments, activity code that touches a bound view gets a
        // NullPointerException, so the activity must not use these fields once it has called
        // unbind().
        target.rlBack = null;
        target.tvSonghuoUserAddr = null;
        target.tvSonghuoUserName = null;
        target.tvSonghuoUserPhone = null;
        target.tvSonghuoUserTime = null;
        target.llSonghuo = null;
        target.tvZitiShopAddr = null;
        target.tvZitiShopTime = null;
        target.etZitiPhone = null;
        target.btnAccepet = null;
        target.btnXieyi = null;
        target.tvZitiShopDistinct = null;
        target.ivZitiShopImage = null;
        target.llZitiDaohang = null;
        target.llZiti = null;
        target.tvSonghuoHome = null;
        target.tvShopZiti = null;
        target.tvOrderShopName = null;
        target.goodsList = null;
        target.tvPeisongNum = null;
        target.llPeisongfei = null;
        target.tvOrderMoney = null;
        target.llPay = null;

        // Removing the listeners matters because each anonymous listener captures the activity;
        // leaving them attached would keep the activity reachable through the view tree.
        rlBackClickable.setOnClickListener(null);
        rlBackClickable = null;
        tvSonghuoUserAddrClickable.setOnClickListener(null);
        tvSonghuoUserAddrClickable = null;
        tvSonghuoUserTimeClickable.setOnClickListener(null);
        tvSonghuoUserTimeClickable = null;
        btnXieyiClickable.setOnClickListener(null);
        btnXieyiClickable = null;
        llZitiDaohangClickable.setOnClickListener(null);
        llZitiDaohangClickable = null;
        tvSonghuoHomeClickable.setOnClickListener(null);
        tvSonghuoHomeClickable = null;
        tvShopZitiClickable.setOnClickListener(null);
        tvShopZitiClickable = null;
        llPayClickable.setOnClickListener(null);
        llPayClickable = null;
    }
}
