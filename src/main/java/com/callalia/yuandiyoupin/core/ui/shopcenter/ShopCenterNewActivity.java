/*
 * Shows the merchant home for the signed-in user's shop and routes its tiles to other screens.
 * onCreate binds the views, then requests the shop summary for UserInfo's shop id; the success
 * callback fills name, description, earnings and monthly figures and keeps the bean for the
 * verification-code entry. One click handler maps groups of view ids to shared destinations, and
 * the scan tile's result comes back through onActivityResult, which opens the scanned link in a
 * web page only when its host matches the API base host.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.ShopCenterBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.me.DeclarationActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.MenDianOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.AddRdBagActivity;
import com.callalia.yuandiyoupin.core.ui.shop.AddShopHeXiaoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.GetRecordActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.google.zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家中心: 店铺信息、收益、本月数据, 以及核销、收银、红包、订单、商品等入口
 */
public class ShopCenterNewActivity extends BaseActivity {

    @BindView(R.id.title) RelativeLayout title;
    @BindView(R.id.civ_photo) CircleImageView civPhoto;
    @BindView(R.id.tv_dpmc) TextView tvDpmc;
    @BindView(R.id.tv_des) TextView tvDes;
    @BindView(R.id.tv_dpsy) TextView tvDpsy;
    @BindView(R.id.ll_dpsy) LinearLayout llDpsy;
    @BindView(R.id.tv_yuji_money) TextView tvYujiMoney;
    @BindView(R.id.shop_tx) TextView shopTx;
    @BindView(R.id.tv_month_order_num) TextView tvMonthOrderNum;
    @BindView(R.id.ly_month_order_num) LinearLayout lyMonthOrderNum;
    @BindView(R.id.tv_month_money) TextView tvMonthMoney;
    @BindView(R.id.ly_month_money) LinearLayout lyMonthMoney;
    @BindView(R.id.tv_month_liulan) TextView tvMonthLiulan;
    @BindView(R.id.ly_month_liulan) LinearLayout lyMonthLiulan;
    @BindView(R.id.rl_money_info) LinearLayout rlMoneyInfo;
    @BindView(R.id.tv_saomahexiao) LinearLayout tvSaomahexiao;
    @BindView(R.id.tv_shumahexiao) LinearLayout tvShumahexiao;
    @BindView(R.id.tv_shop_maidan) LinearLayout tvShopMaidan;
    @BindView(R.id.tv_shop_add_redbag) LinearLayout tvShopAddRedbag;
    @BindView(R.id.iv_image) RoundCornerImageView ivImage;
    @BindView(R.id.tv_red_bg_add) LinearLayout tvRedBgAdd;
    @BindView(R.id.tv_order) LinearLayout tvOrder;
    @BindView(R.id.tv_shop_goods) LinearLayout tvShopGoods;
    @BindView(R.id.tv_huodong_center) LinearLayout tvHuodongCenter;
    @BindView(R.id.ll_guige) LinearLayout llGuige;
    @BindView(R.id.tv_add_hexiao) LinearLayout tvAddHexiao;
    @BindView(R.id.ll_daxiejin) LinearLayout llDaxiejin;
    @BindView(R.id.ll_back) LinearLayout ll_back;

    /**
     * Null until the summary request succeeds; until then the tv_add_hexiao click does nothing.
     */
    private ShopCenterBean shopBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center_new);
        // Binding must come before loadData, because the success callback writes to the bound
        // views.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        // Capacity 1 for the single shop_id parameter.
        Map<String, String> map = new HashMap<>(1);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        // The request runs on the IO scheduler and its result is delivered on the main thread so
        // the callback can touch views; the subscription is handed to the base class through
        // addSubscription.
        addSubscription(ShopoutServer.Builder.getServer().shopIndex(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopCenterBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopCenterBean bean) {
                        shopBean = bean;
                        ImageLoadUitls.loadHeaderImage(civPhoto, bean.getThumb());
                        tvDpmc.setText(bean.getName());
                        tvDes.setText(bean.getDes());
                        tvDpsy.setText(bean.getMoney());
                        tvYujiMoney.setText(bean.getYes_money());
                        tvMonthOrderNum.setText(bean.getMonth_order_num());
                        tvMonthMoney.setText(bean.getMonth_money());
                        tvMonthLiulan.setText(bean.getMonth_liulan());
                    }
                }));
    }

    @OnClick({R.id.civ_photo, R.id.tv_dpmc, R.id.tv_des, R.id.ll_dpsy, R.id.shop_tx, R.id.tv_month_order_num,
            R.id.ly_month_order_num, R.id.tv_month_money, R.id.ly_month_money, R.id.ly_month_liulan, R.id.rl_money_info,
            R.id.tv_saomahexiao, R.id.tv_shumahexiao, R.id.tv_shop_maidan, R.id.tv_shop_add_redbag, R.id.iv_image,
            R.id.tv_red_bg_add, R.id.tv_order, R.id.tv_shop_goods, R.id.tv_huodong_center, R.id.ll_guige,
            R.id.tv_add_hexiao, R.id.ll_daxiejin, R.id.ll_back})
    public void onViewClicked(View view) {
        // Read on each click, so the shop id currently stored in UserInfo is used.
        String shopId = UserInfo.getInstance().getShop_id();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.civ_photo:
            // The avatar, shop name and description all open the same shop application screen.
            case R.id.tv_dpmc:
            case R.id.tv_des:
                toActivity(ApplyShopActivity.class);
                break;
            case R.id.ll_dpsy:
            // All earnings and month-money views open the money detail screen with 0.
            case R.id.rl_money_info:
            case R.id.tv_month_money:
            case R.id.ly_month_money:
                MoneyDetailActivity.start(mContext, 0);
                break;
            case R.id.shop_tx:
                // Passes 2 and the earnings text as currently shown, which is whatever loadData
                // last wrote or the layout's own text before that.
                ApplyMoneyActivity.start(mContext, 2, TextViewUtils.getText(tvDpsy));
                break;
            case R.id.tv_month_order_num:
            case R.id.ly_month_order_num:
            // The month order count, its row and the order tile all open the same order list with
            // -1.
            case R.id.tv_order:
                MenDianOrderActivity.start(mContext, -1);
                break;
            case R.id.ly_month_liulan:
            // The monthly views row, the goods tile and the spec tile all open this shop's goods
            // list.
            case R.id.tv_shop_goods:
            case R.id.ll_guige:
                ShopGoodsActivity.start(this, shopId);
                break;
            case R.id.tv_saomahexiao:
                // 11002 is the request code onActivityResult checks for the scanner's result.
                startActivityForResult(new Intent(this, CaptureActivity.class), 11002);
                break;
            case R.id.tv_shumahexiao:
                toActivity(InputCodeactivity.class);
                break;
            case R.id.tv_shop_maidan:
                DeclarationActivity.start(mContext, shopId, "1");
                break;
            case R.id.tv_shop_add_redbag:
                toActivity(AddRdBagActivity.class);
                break;
            case R.id.iv_image:
                ShopCollectionActivity.start(this, TextViewUtils.getText(tvDpmc));
                break;
            case R.id.tv_red_bg_add:
                toActivity(RedBagAddActivity.class);
                break;
            case R.id.tv_huodong_center:
                GetRecordActivity.start(mContext, "");
                break;
            case R.id.tv_add_hexiao:
                // Guards against a click before loadData has stored the bean, whose thumb, name
                // and code URL are passed on.
                if (shopBean != null) {
                    AddShopHeXiaoActivity.start(this, shopBean.getThumb(), shopBean.getName(), shopBean.getCode_url());
                }
                break;
            case R.id.ll_daxiejin:
                // The shown earnings text goes along as the money extra, the same value the
                // shop_tx entry passes.
                startActivity(new Intent(this, ConversionActivity.class).putExtra("money", TextViewUtils.getText(tvDpsy)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码核销, 同"我的"页; 只打开本站的码, 免得把user_id交给别的网站
        if (requestCode == 11002 && resultCode == RESULT_OK
                && TextUtils.equals(Uri.parse(data.getStringExtra("qr_scan_result")).getHost(), Uri.parse(HttpUtils.baseUrl()).getHost())) {
            String url = data.getStringExtra("qr_scan_result") + "&status=1&is_in_app=1&user_id=" + UserInfo.getInstance().getUserId();
            WebToolsActivity.startWebActivity(mContext, "核销", url);
        }
    }
}
