/*
 * Binds the views of a MeNewFragment layout to the fragment's fields and sends clicks on 22 of
 * them to the fragment's single onViewClicked method. The constructor looks up each view by
 * resource id in the given root, casts it to the field's declared type and stores it on the
 * target. For each clickable view it also keeps the view in a private field and installs a
 * DebouncingOnClickListener. unbind undoes all of this: it nulls every target field, detaches each
 * stored listener and forgets the target, so it can succeed only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.me;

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
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeNewFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; the constructor sets it and unbind clears it, using
     * null here to detect a second call.
     */
    private MeNewFragment target;

    /**
     * Each ...ClickView field keeps its own reference to a view that got a click listener, because
     * unbind nulls the fragment's fields before it detaches listeners and needs these copies to
     * reach the views.
     */
    private View meYuENumClickView;
    private View meYujiyongjinClickView;
    private View tvMeTixianClickView;
    private View tvOrder0ClickView;
    private View llOrder1ClickView;
    private View llOrder2ClickView;
    private View llOrder3ClickView;
    private View llOrder4ClickView;
    private View ivImageClickView;
    private View ivImag2ClickView;
    private View llOrderMendianClickView;
    private View llOrderKuaidiClickView;
    private View llOrderPeisongClickView;
    private View llOrderShouhouClickView;
    private View llMeZichanClickView;
    private View llMeFansClickView;
    private View llMeRedbagClickView;
    private View llAddPhoneClickView;
    private View llMeAddAddressClickView;
    private View llMeSettingClickView;
    private View llMeSaomaClickView;
    private View llMeShumaClickView;

    /**
     * Runs on the main thread because it touches views; source is the tree searched for every id,
     * and any id missing from it, or found with an incompatible view class, makes Butter Knife
     * throw IllegalStateException, leaving the fields before it already set.
     */
    @UiThread
    public MeNewFragment_ViewBinding(final MeNewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does lookup and cast in one step; the quoted description only
        // appears in the exception message, so a layout without R.id.ly_top fails with a message
        // naming field 'lyTop'.
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", TextView.class);
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.ivVipLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_vip_level_1, "field 'ivVipLevel1'", ImageView.class);
        target.ivVipLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_level_2, "field 'ivVipLevel2'", ImageView.class);
        target.ivVipLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_vip_level_3, "field 'ivVipLevel3'", ImageView.class);
        target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        target.tvMeYuENum = Utils.findRequiredViewAsType(source, R.id.tv_me_yu_e_num, "field 'tvMeYuENum'", TextView.class);
        // One scratch variable is reused for each clickable view, so the same found View can be
        // cast for the field, saved for unbind and given a listener.
        View view;
        // The description names both the field and onViewClicked, so a missing view is reported
        // against both of its uses.
        view = Utils.findRequiredView(source, R.id.me_yu_e_num, "field 'meYuENum' and method 'onViewClicked'");
        target.meYuENum = Utils.castView(view, R.id.me_yu_e_num, "field 'meYuENum'", LinearLayout.class);
        meYuENumClickView = view;
        // DebouncingOnClickListener passes a click on to doClick and then ignores further clicks
        // on every view bound this way until it re-enables itself on the next main-loop pass, so a
        // fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, so the view keeps
                // the fragment reachable until unbind removes it; every clickable view calls the
                // same onViewClicked, which has to tell them apart through v.
                target.onViewClicked(v);
            }
        });
        // The TextView gets no listener; only the me_yujiyongjin LinearLayout bound next forwards
        // clicks.
        target.tvMeYujiyongjin = Utils.findRequiredViewAsType(source, R.id.tv_me_yujiyongjin, "field 'tvMeYujiyongjin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_yujiyongjin, "field 'meYujiyongjin' and method 'onViewClicked'");
        target.meYujiyongjin = Utils.castView(view, R.id.me_yujiyongjin, "field 'meYujiyongjin'", LinearLayout.class);
        meYujiyongjinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_me_tixian, "field 'tvMeTixian' and method 'onViewClicked'");
        target.tvMeTixian = Utils.castView(view, R.id.tv_me_tixian, "field 'tvMeTixian'", TextView.class);
        tvMeTixianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Neither view of this pair receives a click listener, so taps on them never reach
        // onViewClicked.
        target.tvMeShoucangNum = Utils.findRequiredViewAsType(source, R.id.tv_me_shoucang_num, "field 'tvMeShoucangNum'", TextView.class);
        target.meShoucangNum = Utils.findRequiredViewAsType(source, R.id.me_shoucang_num, "field 'meShoucangNum'", LinearLayout.class);
        // tvOrder0 is bound as a TextView while the next order entries are LinearLayouts; changing
        // a view's class in the layout means changing the type here and in the fragment field, or
        // castView throws.
        view = Utils.findRequiredView(source, R.id.tv_order_0, "field 'tvOrder0' and method 'onViewClicked'");
        target.tvOrder0 = Utils.castView(view, R.id.tv_order_0, "field 'tvOrder0'", TextView.class);
        tvOrder0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llOrder1 to llOrder4 are bound the same way; a fifth entry would need a target field, a
        // ClickView field, lines here and matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.ll_order_1, "field 'llOrder1' and method 'onViewClicked'");
        target.llOrder1 = Utils.castView(view, R.id.ll_order_1, "field 'llOrder1'", LinearLayout.class);
        llOrder1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_2, "field 'llOrder2' and method 'onViewClicked'");
        target.llOrder2 = Utils.castView(view, R.id.ll_order_2, "field 'llOrder2'", LinearLayout.class);
        llOrder2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_3, "field 'llOrder3' and method 'onViewClicked'");
        target.llOrder3 = Utils.castView(view, R.id.ll_order_3, "field 'llOrder3'", LinearLayout.class);
        llOrder3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_4, "field 'llOrder4' and method 'onViewClicked'");
        target.llOrder4 = Utils.castView(view, R.id.ll_order_4, "field 'llOrder4'", LinearLayout.class);
        llOrder4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are bound for display only; any adapter or layout manager for the
        // RecyclerView has to be set by the fragment.
        target.llAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
        target.listUserType = Utils.findRequiredViewAsType(source, R.id.list_user_type, "field 'listUserType'", RecyclerView.class);
        target.llUserType = Utils.findRequiredViewAsType(source, R.id.ll_user_type, "field 'llUserType'", LinearLayout.class);
        // The layout must declare RoundCornerImageView, or a subclass of it, at iv_image for the
        // cast to succeed.
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
        ivImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The seven TextViews from here to tvMeShuma get no listeners; clicks are bound only on
        // the other views further down.
        target.tvMeZichan = Utils.findRequiredViewAsType(source, R.id.tv_me_zichan, "field 'tvMeZichan'", TextView.class);
        target.tvMeFans = Utils.findRequiredViewAsType(source, R.id.tv_me_fans, "field 'tvMeFans'", TextView.class);
        target.tvMeRedbag = Utils.findRequiredViewAsType(source, R.id.tv_me_redbag, "field 'tvMeRedbag'", TextView.class);
        target.tvMeAddPhone = Utils.findRequiredViewAsType(source, R.id.tv_me_add_phone, "field 'tvMeAddPhone'", TextView.class);
        target.tvMeSetting = Utils.findRequiredViewAsType(source, R.id.tv_me_setting, "field 'tvMeSetting'", TextView.class);
        target.tvMeSaoma = Utils.findRequiredViewAsType(source, R.id.tv_me_saoma, "field 'tvMeSaoma'", TextView.class);
        target.tvMeShuma = Utils.findRequiredViewAsType(source, R.id.tv_me_shuma, "field 'tvMeShuma'", TextView.class);
        // The field name ivImag2 differs from the id iv_image2: the id has to match the layout,
        // the name has to match the fragment's field.
        view = Utils.findRequiredView(source, R.id.iv_image2, "field 'ivImag2' and method 'onViewClicked'");
        target.ivImag2 = Utils.castView(view, R.id.iv_image2, "field 'ivImag2'", RoundCornerImageView.class);
        ivImag2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup here is independent of the others, so the order in which these rows are
        // bound does not change the result.
        view = Utils.findRequiredView(source, R.id.ll_order_mendian, "field 'llOrderMendian' and method 'onViewClicked'");
        target.llOrderMendian = Utils.castView(view, R.id.ll_order_mendian, "field 'llOrderMendian'", LinearLayout.class);
        llOrderMendianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_kuaidi, "field 'llOrderKuaidi' and method 'onViewClicked'");
        target.llOrderKuaidi = Utils.castView(view, R.id.ll_order_kuaidi, "field 'llOrderKuaidi'", LinearLayout.class);
        llOrderKuaidiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_peisong, "field 'llOrderPeisong' and method 'onViewClicked'");
        target.llOrderPeisong = Utils.castView(view, R.id.ll_order_peisong, "field 'llOrderPeisong'", LinearLayout.class);
        llOrderPeisongClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_shouhou, "field 'llOrderShouhou' and method 'onViewClicked'");
        target.llOrderShouhou = Utils.castView(view, R.id.ll_order_shouhou, "field 'llOrderShouhou'", LinearLayout.class);
        llOrderShouhouClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_zichan, "field 'llMeZichan' and method 'onViewClicked'");
        target.llMeZichan = Utils.castView(view, R.id.ll_me_zichan, "field 'llMeZichan'", LinearLayout.class);
        llMeZichanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_fans, "field 'llMeFans' and method 'onViewClicked'");
        target.llMeFans = Utils.castView(view, R.id.ll_me_fans, "field 'llMeFans'", LinearLayout.class);
        llMeFansClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_redbag, "field 'llMeRedbag' and method 'onViewClicked'");
        target.llMeRedbag = Utils.castView(view, R.id.ll_me_redbag, "field 'llMeRedbag'", LinearLayout.class);
        llMeRedbagClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_phone, "field 'llAddPhone' and method 'onViewClicked'");
        target.llAddPhone = Utils.castView(view, R.id.ll_add_phone, "field 'llAddPhone'", LinearLayout.class);
        llAddPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_add_address, "field 'llMeAddAddress' and method 'onViewClicked'");
        target.llMeAddAddress = Utils.castView(view, R.id.ll_me_add_address, "field 'llMeAddAddress'", LinearLayout.class);
        llMeAddAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_setting, "field 'llMeSetting' and method 'onViewClicked'");
        target.llMeSetting = Utils.castView(view, R.id.ll_me_setting, "field 'llMeSetting'", LinearLayout.class);
        llMeSettingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_saoma, "field 'llMeSaoma' and method 'onViewClicked'");
        target.llMeSaoma = Utils.castView(view, R.id.ll_me_saoma, "field 'llMeSaoma'", LinearLayout.class);
        llMeSaomaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_shuma, "field 'llMeShuma' and method 'onViewClicked'");
        target.llMeShuma = Utils.castView(view, R.id.ll_me_shuma, "field 'llMeShuma'", LinearLayout.class);
        llMeShumaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last and without a listener; if this id is missing, every earlier field and
        // listener has already been set when the exception is thrown.
        target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeNewFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so that if a later step throws, another call reports the
        // bindings as already cleared.
        this.target = null;

        // Nulling the view fields lets the views be collected while the fragment lives on;
        // fragment code that reads these fields after unbind sees null.
        target.lyTop = null;
        target.ivUserPhoto = null;
        target.tvNickname = null;
        target.ivVipLevel1 = null;
        target.ivVipLevel2 = null;
        target.ivVipLevel3 = null;
        target.llNickname = null;
        target.tvMeYuENum = null;
        target.meYuENum = null;
        target.tvMeYujiyongjin = null;
        target.meYujiyongjin = null;
        target.tvMeTixian = null;
        target.tvMeShoucangNum = null;
        target.meShoucangNum = null;
        target.tvOrder0 = null;
        target.llOrder1 = null;
        target.llOrder2 = null;
        target.llOrder3 = null;
        target.llOrder4 = null;
        // Views without listeners are only nulled here; they have no saved ClickView to detach.
        target.llAfterSale = null;
        target.listUserType = null;
        target.llUserType = null;
        target.ivImage = null;
        target.tvMeZichan = null;
        target.tvMeFans = null;
        target.tvMeRedbag = null;
        target.tvMeAddPhone = null;
        target.tvMeSetting = null;
        target.tvMeSaoma = null;
        target.tvMeShuma = null;
        target.ivImag2 = null;
        target.llOrderMendian = null;
        target.llOrderKuaidi = null;
        target.llOrderPeisong = null;
        target.llOrderShouhou = null;
        target.llMeZichan = null;
        target.llMeFans = null;
        target.llMeRedbag = null;
        target.llAddPhone = null;
        target.llMeAddAddress = null;
        target.llMeSetting = null;
        target.llMeSaoma = null;
        target.llMeShuma = null;
        target.list_content = null;

        // Each listener holds the fragment through the captured target, so removing it breaks the
        // view-to-fragment reference before the saved view is forgotten.
        meYuENumClickView.setOnClickListener(null);
        meYuENumClickView = null;
        meYujiyongjinClickView.setOnClickListener(null);
        meYujiyongjinClickView = null;
        tvMeTixianClickView.setOnClickListener(null);
        tvMeTixianClickView = null;
        tvOrder0ClickView.setOnClickListener(null);
        tvOrder0ClickView = null;
        llOrder1ClickView.setOnClickListener(null);
        llOrder1ClickView = null;
        llOrder2ClickView.setOnClickListener(null);
        llOrder2ClickView = null;
        llOrder3ClickView.setOnClickListener(null);
        llOrder3ClickView = null;
        llOrder4ClickView.setOnClickListener(null);
        llOrder4ClickView = null;
        ivImageClickView.setOnClickListener(null);
        ivImageClickView = null;
        ivImag2ClickView.setOnClickListener(null);
        ivImag2ClickView = null;
        llOrderMendianClickView.setOnClickListener(null);
        llOrderMendianClickView = null;
        llOrderKuaidiClickView.setOnClickListener(null);
        llOrderKuaidiClickView = null;
        llOrderPeisongClickView.setOnClickListener(null);
        llOrderPeisongClickView = null;
        llOrderShouhouClickView.setOnClickListener(null);
        llOrderShouhouClickView = null;
        llMeZichanClickView.setOnClickListener(null);
        llMeZichanClickView = null;
        llMeFansClickView.setOnClickListener(null);
        llMeFansClickView = null;
        llMeRedbagClickView.setOnClickListener(null);
        llMeRedbagClickView = null;
        llAddPhoneClickView.setOnClickListener(null);
        llAddPhoneClickView = null;
        llMeAddAddressClickView.setOnClickListener(null);
        llMeAddAddressClickView = null;
        llMeSettingClickView.setOnClickListener(null);
        llMeSettingClickView = null;
        llMeSaomaClickView.setOnClickListener(null);
        llMeSaomaClickView = null;
        // Any view given a listener in the constructor needs a matching pair of lines here, or its
        // listener keeps the fragment reachable.
        llMeShumaClickView.setOnClickListener(null);
        llMeShumaClickView = null;
    }
}
