/*
 * Shows a goods page with a normal and a group price and turns buy or add-to-cart taps into an
 * order preview. onCreate reads goodsId from the intent, builds a three-page tab pager, subscribes
 * to RxBus events with code 13 and requests the goods detail. The cart, buy and service buttons
 * get handlers only after that detail arrives. Taps, the RxBus event and GoodsGuiGeDialog
 * callbacks either open the spec dialog, when the goods has specs but none is chosen, or call
 * goodsBuy, which sends one item through orderBuy. Its reply starts PlaceOrderActivity. guige,
 * guigeid, nums and group_order_id are state these paths share.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gxz.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.GoodsGuiGeDialog;
import com.callalia.yuandiyoupin.core.ui.shop.Listener;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.ItemTitlePagerAdapter;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PtGoodsInfoActivity extends BaseActivity implements View.OnClickListener, PtGoodsInfoFragment.Listenerf {


    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;


    /**
     * Set only by loadDetails on success and null before that. onClick is wired in that same
     * success handler, so it always sees this set.
     */
    private GoodsDetailResultBean goodsDetails;

    @BindView(R.id.tv_dd_price)
    TextView tvDdPrice;
    @BindView(R.id.tv_pt_price)
    TextView tvPtPrice;

    private GoodsGuiGeDialog goodsGuiGeDialog;
    private String goodsId;

    @BindView(R.id.psts_tabs)
    PagerSlidingTabStrip pstsTabs;
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.xianx)
    ImageView xianx;
    @BindView(R.id.iv_kefu)
    TextView ivKefu;
    @BindView(R.id.iv_shop_car)
    TextView ivShopCar;
    @BindView(R.id.ly_add_shop_car)
    LinearLayout lyAddShopCar;
    @BindView(R.id.ly_buy_goods)
    LinearLayout lyBuyGoods;

    /**
     * The dialog's onSel, onBuy and onAddCar call this directly with the chosen spec name.
     * setLinstenr therefore has to be called before any spec is chosen.
     */
    private Listener linstenr;

    public void setLinstenr(Listener listener) {
        this.linstenr = listener;
    }

    /**
     * These hold the last chosen spec name and id. They are null at start and "" after a
     * successful orderBuy. TextUtils.isEmpty treats both as empty, so in either state the next buy
     * of a goods with specs reopens the dialog.
     */
    private String guige = null;
    private String guigeid = null;
    /**
     * Quantity sent as goods_num. It starts at 1 and changes only through sendContent with s "1".
     */
    private int nums = 1;
    private List<Fragment> fragmentList = new ArrayList<>();

    private String goods_kind = null;
    /**
     * The RxBus join path stores the event's string here. The button paths and the dialog's onBuy
     * and onAddCar reset it to "0" before goodsBuy. orderBuy passes the current value on to
     * PlaceOrderActivity.
     */
    private String group_order_id = "0";//订单id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pt_goods_info);
        ButterKnife.bind(this);
        initViews();
        initEvent();

        loadDetails();
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        goodsGuiGeDialog = new GoodsGuiGeDialog(this);
        // goodsId must be read before the fragments are created, since each receives it through
        // newInstance.
        goodsId = getIntent().getStringExtra("goodsId");

        fragmentList.add(PtGoodsInfoFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));


        // Titles match pages by position, so the three strings must stay in the order the
        // fragments were added.
        listContent.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评价"}));
        // A limit of 3 with three pages keeps every page alive, so no page is torn down when the
        // user switches tabs.
        listContent.setOffscreenPageLimit(3);
        pstsTabs.setViewPager(listContent);


        goodsGuiGeDialog.setCallBack(guiCallBack);
    }

    private void initEvent() {
        // The string on event 13 becomes group_order_id for a type "1" order when no spec is
        // needed or one is already chosen. When specs exist and none is chosen, the handler only
        // opens the dialog and does not store s.
        addSubscription(RxBus.getDefault().toObservable(13, String.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        //参团
                        if (goodsDetails.getSpec_list().size() <= 0) {
                            if (isLogin()) {
                                group_order_id = s;
                                goodsBuy("", "1");//假装有规格
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(guigeid)) {
                            goodsGuiGeDialog.shows("1", goods_kind);
                        } else {
                            if (isLogin()) {
                                group_order_id = s;
                                goodsBuy(guigeid, "1");
                            }
                        }
                    }
                }));

    }

    /**
     * onSel only records the choice. onBuy and onAddCar also record it, then, if isLogin() is
     * true, order at once with type "1" and "0" respectively and group_order_id "0". onPrice
     * ignores price changes.
     */
    private GoodsGuiGeDialog.CallBack guiCallBack = new GoodsGuiGeDialog.CallBack() {
        @Override
        public void onSel(String guiguid, String guige) {
            linstenr.listener(guige);
            PtGoodsInfoActivity.this.guige = guige;
            guigeid = guiguid;
        }

        @Override
        public void onBuy(String guiguid, String guige) {
            linstenr.listener(guige);
            PtGoodsInfoActivity.this.guige = guige;
            guigeid = guiguid;
            if (isLogin()) {
                group_order_id = "0";
                goodsBuy(guiguid, "1");
            }
        }

        @Override
        public void onAddCar(String guiguid, String guige) {
            linstenr.listener(guige);
            PtGoodsInfoActivity.this.guige = guige;
            guigeid = guiguid;
            if (isLogin()) {
                group_order_id = "0";
                goodsBuy(guiguid, "0");
            }
        }

        @Override
        public void onPrice(String price) {

        }
    };

    /**
     * Example: with goodsId "42", nums 2 and guigeid "7", the array sent holds one object with
     * goods_id "42", cart_id "", goods_num "2" and goods_spec_id "7". An empty guigeid is the
     * no-spec case, and type passes through unchanged.
     */
    private void goodsBuy(String guigeid, String type) {
        JSONArray lists = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");
            jsonObject.put("goods_num", nums + "");
            jsonObject.put("goods_spec_id", guigeid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        lists.put(jsonObject);
        orderBuy(lists + "", type);
    }


    /**
     * Back and shopping-cart taps are bound here and work before the detail loads, unlike the
     * buttons handled in onClick.
     */
    @OnClick({R.id.iv_back2, R.id.iv_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_shop_car:
                toActivity(ShopCarActivity.class);
                break;
        }
    }


    /**
     * Requests the detail on an io thread and handles it on the main thread. On success it hands
     * the detail to the spec dialog, wires the three buttons to onClick, shows both prices and
     * keeps goods_kind for later dialog calls.
     */
    private void loadDetails() {
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "1")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean entryList) {
                        goodsDetails = entryList;
                        goodsGuiGeDialog.setGuigeList(goodsDetails, goodsId);
                        lyAddShopCar.setOnClickListener(PtGoodsInfoActivity.this);
                        lyBuyGoods.setOnClickListener(PtGoodsInfoActivity.this);
                        ivKefu.setOnClickListener(PtGoodsInfoActivity.this);

                        tvDdPrice.setText(entryList.getGoods().getPrice());
                        tvPtPrice.setText(entryList.getGoods().getGroup_price());

                        goods_kind = entryList.getGoods_kind();

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> data) {
                        super.handSuccessResult(data);

                    }
                }));
    }



    /**
     * On success, guige and guigeid are cleared to "" before PlaceOrderActivity opens with the
     * same goodsJson, type and group_order_id. The next buy of a goods with specs therefore asks
     * for a spec again.
     */
    private void orderBuy(final String goodsJson, final String type) {
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goodsJson, type)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean bean) {
                        guige = "";
                        guigeid = "";
                        PlaceOrderActivity.start(mContext, bean, goodsJson, type, group_order_id);
                    }
                }));
    }


    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, PtGoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /**
     * Add-to-cart and buy follow one rule. With no specs they order at once with an empty spec id.
     * With specs but none chosen they open the dialog, mode "2" for the cart and mode "1" with
     * goods_kind for buying. Otherwise they order with the chosen id. Type is "0" for the cart and
     * "1" for buying, and an order is sent only when isLogin() returns true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_kefu:
                RxDeviceTool.dial(mContext, goodsDetails.getShop().getPhone() + "");
                break;
            case R.id.ly_add_shop_car:
                if (goodsDetails.getSpec_list().size() <= 0) {
                    if (isLogin()) {
                        group_order_id = "0";
                        goodsBuy("", "0");//假装有规格
                    }
                    return;
                }
                if (TextUtils.isEmpty(guigeid)) {
                    goodsGuiGeDialog.shows("2", "0");
                } else {
                    if (isLogin()) {
                        group_order_id = "0";
                        goodsBuy(guigeid, "0");
                    }
                }
                break;
            case R.id.ly_buy_goods:
                if (goodsDetails.getSpec_list().size() <= 0) {
                    if (isLogin()) {
                        group_order_id = "0";
                        goodsBuy("", "1");//假装有规格
                    }
                    return;
                }
                if (TextUtils.isEmpty(guigeid)) {
                    goodsGuiGeDialog.shows("1", goods_kind);
                } else {
                    if (isLogin()) {
                        group_order_id = "0";
                        goodsBuy(guigeid, "1");
                    }
                }
                break;
        }
    }

    /**
     * s "1" means count is the new quantity; for example, count 3 makes the next goods_num "3".
     * Any other s opens the spec dialog in mode "0", or shows a toast if the goods has no specs.
     */
    @Override
    public void sendContent(String s, int count) {
        if (s.equals("1")) {
            nums = count;
        } else {
            if (goodsDetails.getSpec_list().size() <= 0) {
                ToastUtils.showLongSafe("该商品没有规格");
                return;
            }
            goodsGuiGeDialog.shows("0", goods_kind);
        }

    }

    /**
     * Passes this activity to both clear calls so GuiGeMapMethod and GuiGeNameMap drop what they
     * hold for it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }
}
