/*
 * Binds the GoodsDetailActivity layout's views into 46 activity fields and sends clicks on six of
 * them to the activity's onViewClicked(View). These include third-party widgets such as Banner,
 * TagFlowLayout, BarrageView and SlideDetailsLayout. The constructor does every lookup and cast
 * and attaches the debouncing listeners, keeping each clickable View in a private field. A
 * successful unbind() nulls the target and all 46 fields and then detaches the six listeners, and
 * a second call throws. Both run on the UI thread, and the activity's content view must exist
 * before binding.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.SlideDetailsLayout;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); null afterwards, which marks the binding as already
     * cleared.
     */
    private GoodsDetailActivity target;

    /**
     * The six views that get listeners are kept here so unbind() can detach them; the activity's
     * own fields for these views are cleared separately.
     */
    private View lyShareClickable;
    private View llDaohangClickable;
    private View llPhoneClickable;
    private View ivKefuClickable;
    private View llKefuClickable;
    private View llShopClickable;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // The decor view is the lookup root, so setContentView must have run first or every
        // required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        // This one variable is reused for each clickable view, since each view is stored in its
        // own field right after the lookup.
        View view;
        // Each findRequiredViewAsType throws if the id is missing or the view is not the requested
        // class; for example, the banner id must resolve to a Banner.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
        target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
        target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        // lyCollect is bound without a listener, so taps on it do not reach onViewClicked through
        // this class.
        target.lyCollect = Utils.findRequiredViewAsType(source, R.id.ly_collect, "field 'lyCollect'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        // Of the share-related views, only ly_share gets a listener; iv_share and tv_share are
        // bound only as fields.
        view = Utils.findRequiredView(source, R.id.ly_share, "field 'lyShare' and method 'onViewClicked'");
        target.lyShare = Utils.castView(view, R.id.ly_share, "field 'lyShare'", LinearLayout.class);
        lyShareClickable = view;
        // Debouncing ignores further clicks on any debouncing listener until the main thread has
        // processed the current one, so rapid taps on two of these views produce one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same handler with the clicked view, so the activity
                // must branch on the view's id.
                target.onViewClicked(v);
            }
        });
        target.tvHasSale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'tvHasSale'", TextView.class);
        target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
        target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", TagFlowLayout.class);
        // tvGuige is cast to LinearLayout, not TextView; the layout must keep that widget type or
        // castView throws.
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_daohang, "field 'll_daohang' and method 'onViewClicked'");
        target.ll_daohang = Utils.castView(view, R.id.ll_daohang, "field 'll_daohang'", LinearLayout.class);
        llDaohangClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
        // The WebView is only bound here; this class does not load content into it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        llPhoneClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
        // ivKefu is cast to TextView despite its prefix, and ll_kefu below is a separate clickable
        // view that calls the same handler.
        target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", TextView.class);
        ivKefuClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'll_kefu' and method 'onViewClicked'");
        target.ll_kefu = Utils.castView(view, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
        llKefuClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBuyGoods = Utils.findRequiredViewAsType(source, R.id.tv_buy_goods, "field 'tvBuyGoods'", TextView.class);
        target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.is_countdown0 = Utils.findRequiredViewAsType(source, R.id.is_countdown0, "field 'is_countdown0'", TextView.class);
        target.is_countdown2 = Utils.findRequiredViewAsType(source, R.id.is_countdown2, "field 'is_countdown2'", TextView.class);
        // tvH, tvM and tvS are plain TextViews; nothing in this class formats or updates them.
        target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
        target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
        target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
        target.tv_fan_num = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tv_fan_num'", TextView.class);
        target.fanli = Utils.findRequiredViewAsType(source, R.id.fanli, "field 'fanli'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
        target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
        target.ly_djs = Utils.findRequiredViewAsType(source, R.id.ly_djs, "field 'ly_djs'", LinearLayout.class);
        target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", LinearLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        // ll_shop is the sixth and last view given a listener.
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'll_shop' and method 'onViewClicked'");
        target.ll_shop = Utils.castView(view, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        llShopClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from its id, R.id.barrage; the description string uses the field
        // name, so a lookup error names barrageView.
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", BarrageView.class);
        target.slSwitch = Utils.findRequiredViewAsType(source, R.id.sl_switch, "field 'slSwitch'", SlideDetailsLayout.class);
        target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // A second unbind() throws here instead of calling setOnClickListener on clickable views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is nulled so the activity stops holding its views; any activity code
        // that uses them after unbind() gets a NullPointerException.
        target.banner = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvDanmaiPrice = null;
        target.ly2 = null;
        target.ly1 = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.lyCollect = null;
        target.ivShare = null;
        target.tvShare = null;
        target.lyShare = null;
        target.tvHasSale = null;
        target.tvKucun = null;
        target.listFl = null;
        target.tvGuige = null;
        target.ll_daohang = null;
        target.tvShopName = null;
        target.tvShopContent = null;
        target.ivPhone = null;
        target.svGoodsInfo = null;
        target.webView = null;
        target.svSwitch = null;
        target.llPhone = null;
        target.share = null;
        target.ivKefu = null;
        target.ll_kefu = null;
        target.tvBuyGoods = null;
        target.daojishi = null;
        target.tvPrice2 = null;
        target.is_countdown0 = null;
        target.is_countdown2 = null;
        target.tvH = null;
        target.tvM = null;
        target.tvS = null;
        target.tv_fan_num = null;
        target.fanli = null;
        target.close = null;
        target.rl_djs = null;
        target.ly_djs = null;
        target.down = null;
        target.ll_share = null;
        target.ll_shop = null;
        target.barrageView = null;
        target.slSwitch = null;
        target.ll_close = null;

        // Each listener captures the activity, so detaching it releases the activity from the view
        // tree; the stored View is then dropped.
        lyShareClickable.setOnClickListener(null);
        lyShareClickable = null;
        llDaohangClickable.setOnClickListener(null);
        llDaohangClickable = null;
        llPhoneClickable.setOnClickListener(null);
        llPhoneClickable = null;
        ivKefuClickable.setOnClickListener(null);
        ivKefuClickable = null;
        llKefuClickable.setOnClickListener(null);
        llKefuClickable = null;
        llShopClickable.setOnClickListener(null);
        llShopClickable = null;
    }
}
