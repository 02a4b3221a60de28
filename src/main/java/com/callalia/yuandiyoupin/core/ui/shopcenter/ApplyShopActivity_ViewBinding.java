/*
 * Wires ApplyShopActivity's layout into its view fields and click handling, and undoes that wiring
 * on unbind. The constructor looks up each required view under the given root, casts it to the
 * field's widget type and stores it on the target. Sixteen of those views also get a debouncing
 * click listener that forwards to the target's single onViewClicked, and each keeps a private
 * reference here so unbind can detach it later. unbind clears the target's fields first, then
 * removes those listeners and drops the references, and it may succeed only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Implements Unbinder, whose unbind releases everything the constructor set up on the activity and
 * its views.
 */
public class ApplyShopActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is non-null from construction until unbind, and unbind treats a null
     * here as proof of an earlier call.
     */
    private ApplyShopActivity target;

    /**
     * Each of these keeps the raw View that received a click listener, so unbind can still detach
     * the listener after the target's typed field has been nulled; views with no listener (the
     * scroll view, the edit texts and the list) have no entry here.
     */
    private View tvSelYyzzView;
    private View tvSelSfzZmView;
    private View tvSfzFmView;
    private View tvBankImgView;
    private View ivYyzzView;
    private View ivSfzZmView;
    private View ivSfzFmView;
    private View ivBankImgView;
    private View tvSelAddressXxView;
    private View tvProvinceView;
    private View tvCityView;
    private View tvCountyView;
    private View tvSelIndustryView;
    private View tvSubmitView;
    private View tvUrlView;
    private View tvSelFuBlView;

    /**
     * Binds against the activity window's decor view, so the activity's content view must already
     * be set, or the first lookup fails because the id is not found.
     */
    @UiThread
    public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view; every lookup below searches only under source.
     */
    @UiThread
    public ApplyShopActivity_ViewBinding(final ApplyShopActivity target, View source) {
        this.target = target;

        // Shared scratch variable that each block reassigns, so each View must be copied to its
        // own field before the next lookup overwrites it.
        View view;
        // findRequiredView throws IllegalStateException quoting the description string when the id
        // is absent under source, so a layout missing this id fails at bind time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_sel_yyzz, "field 'tvSelYyzz' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the field name on a
        // mismatch, so changing the widget type in the layout requires changing the field type
        // too.
        target.tvSelYyzz = Utils.castView(view, R.id.tv_sel_yyzz, "field 'tvSelYyzz'", TextView.class);
        tvSelYyzzView = view;
        // The anonymous listener captures the final target, which is why unbind has to remove it;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click-bound view forwards here with itself as p0, so the passed view is
                // the only thing that tells onViewClicked which of the sixteen sources fired.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel_sfz_zm, "field 'tvSelSfzZm' and method 'onViewClicked'");
        target.tvSelSfzZm = Utils.castView(view, R.id.tv_sel_sfz_zm, "field 'tvSelSfzZm'", TextView.class);
        tvSelSfzZmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sfz_fm, "field 'tvSfzFm' and method 'onViewClicked'");
        target.tvSfzFm = Utils.castView(view, R.id.tv_sfz_fm, "field 'tvSfzFm'", TextView.class);
        tvSfzFmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_img, "field 'tvBankImg' and method 'onViewClicked'");
        target.tvBankImg = Utils.castView(view, R.id.tv_bank_img, "field 'tvBankImg'", TextView.class);
        tvBankImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
        // Image views take the same path but are cast to ImageView, so the layout must declare
        // these ids as ImageView or a subclass.
        target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
        ivYyzzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfz_zm, "field 'ivSfzZm' and method 'onViewClicked'");
        target.ivSfzZm = Utils.castView(view, R.id.iv_sfz_zm, "field 'ivSfzZm'", ImageView.class);
        ivSfzZmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfz_fm, "field 'ivSfzFm' and method 'onViewClicked'");
        target.ivSfzFm = Utils.castView(view, R.id.iv_sfz_fm, "field 'ivSfzFm'", ImageView.class);
        ivSfzFmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bank_img, "field 'ivBankImg' and method 'onViewClicked'");
        target.ivBankImg = Utils.castView(view, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
        ivBankImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel_address_xx, "field 'tvSelAddressXx' and method 'onViewClicked'");
        target.tvSelAddressXx = Utils.castView(view, R.id.tv_sel_address_xx, "field 'tvSelAddressXx'", TextView.class);
        tvSelAddressXxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        tvProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_county, "field 'tvCounty' and method 'onViewClicked'");
        target.tvCounty = Utils.castView(view, R.id.tv_county, "field 'tvCounty'", TextView.class);
        tvCountyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which combines lookup and cast
        // and keeps no private reference, since unbind has no listener to remove from them.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_sel_industry, "field 'tvSelIndustry' and method 'onViewClicked'");
        target.tvSelIndustry = Utils.castView(view, R.id.tv_sel_industry, "field 'tvSelIndustry'", TextView.class);
        tvSelIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewClicked'");
        target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
        tvUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel_fu_bl, "field 'tvSelFuBl' and method 'onViewClicked'");
        target.tvSelFuBl = Utils.castView(view, R.id.tv_sel_fu_bl, "field 'tvSelFuBl'", TextView.class);
        tvSelFuBlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is only found and stored here; its layout manager and adapter are not
        // set by this binding.
        target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    }

    /**
     * Releases references in both directions: the activity's view fields, and the click listeners
     * through which the views hold the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyShopActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a repeat call is rejected even if a later step in this
        // method throws.
        this.target = null;

        // From here on the activity's view fields are null, so activity code that touches them
        // after unbind gets a NullPointerException.
        target.tvSelYyzz = null;
        target.tvSelSfzZm = null;
        target.tvSfzFm = null;
        target.tvBankImg = null;
        target.ivYyzz = null;
        target.ivSfzZm = null;
        target.ivSfzFm = null;
        target.ivBankImg = null;
        target.tvSelAddressXx = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.tvCounty = null;
        target.scrollView = null;
        target.tvSelIndustry = null;
        target.etShopName = null;
        target.etLxr = null;
        target.etPhone = null;
        target.etDescription = null;
        target.tvSubmit = null;
        target.tvUrl = null;
        target.tvSelFuBl = null;
        target.listUpload = null;

        // Listeners are removed through the saved raw views rather than the target fields nulled
        // above, and each saved reference is then dropped so this object holds no views.
        tvSelYyzzView.setOnClickListener(null);
        tvSelYyzzView = null;
        tvSelSfzZmView.setOnClickListener(null);
        tvSelSfzZmView = null;
        tvSfzFmView.setOnClickListener(null);
        tvSfzFmView = null;
        tvBankImgView.setOnClickListener(null);
        tvBankImgView = null;
        ivYyzzView.setOnClickListener(null);
        ivYyzzView = null;
        ivSfzZmView.setOnClickListener(null);
        ivSfzZmView = null;
        ivSfzFmView.setOnClickListener(null);
        ivSfzFmView = null;
        ivBankImgView.setOnClickListener(null);
        ivBankImgView = null;
        tvSelAddressXxView.setOnClickListener(null);
        tvSelAddressXxView = null;
        tvProvinceView.setOnClickListener(null);
        tvProvinceView = null;
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        tvCountyView.setOnClickListener(null);
        tvCountyView = null;
        tvSelIndustryView.setOnClickListener(null);
        tvSelIndustryView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvUrlView.setOnClickListener(null);
        tvUrlView = null;
        tvSelFuBlView.setOnClickListener(null);
        tvSelFuBlView = null;
    }
}
