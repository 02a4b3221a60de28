/*
 * Confirms an order whose price summary was computed earlier: it shows the delivery address, one
 * text row per item, and the freight and total, then submits the order and hands the result to the
 * payment screen. The summary bean and the order inputs (goods JSON, goods kind, group order id,
 * hot id) all travel in the start intent. Tapping the address opens the address picker, and its
 * result comes back through onActivityResult to replace addressId. Tapping submit calls makeOrder,
 * which chooses between two server calls depending on whether goods JSON was passed.
 */
package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 确认订单(试用、拼团、秒杀商品): 收货地址、商品、合计, 提交后去支付
 */
public class ProductOrderActivity extends BaseActivity implements View.OnClickListener {

    private BuyInfoResultBean bean;
    private TextView tvAddress;
    /**
     * Starts empty and stays empty if the summary carries no address and none is picked. In that
     * case the order goes out with an empty address id.
     */
    private String addressId = "";

    public static void start(Context context, BuyInfoResultBean bean, String goodsJson, String goodsKind, String groupOrderId, String hotId) {
        Intent intent = new Intent(context, ProductOrderActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("goods", goodsJson);
        intent.putExtra("goods_kind", goodsKind);
        intent.putExtra("group_order_id", groupOrderId);
        intent.putExtra("hot_id", hotId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_order);
        setTitle("确认订单");
        // The summary must be present, because every later step in onCreate reads from it.
        bean = (BuyInfoResultBean) getSerializableExtra("bean");
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        setAddress(bean.getAddress());
        LinearLayout llGoods = (LinearLayout) findViewById(R.id.ll_goods);
        for (BuyInfoResultBean.GoodsListBean goods : bean.getGoods_list()) {
            TextView row = new TextView(this);
            row.setPadding(20, 20, 20, 20);
            // Each row reads like "name spec\n￥price xcount", built from the strings the bean
            // returns.
            row.setText(goods.getGoods_name() + " " + goods.getKey_name() + "\n￥" + goods.getGoods_price() + " x" + goods.getGoods_num());
            llGoods.addView(row);
        }
        ((TextView) findViewById(R.id.tv_total)).setText("运费 ￥" + bean.getTotal_express_fee() + "  合计 ￥" + bean.getTotal_commodity_price());
    }

    private void setAddress(AddressBean address) {
        // A null address leaves both the text and addressId unchanged, so the previous choice is
        // kept.
        if (address != null) {
            addressId = address.getId();
            tvAddress.setText(address.getConsignee() + " " + address.getPhone() + "\n" + address.getProvince_name()
                    + address.getCity_name() + address.getDistrict_name() + address.getAddress());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the address view and the submit button get this listener, so every other click here
        // is a submit.
        if (v.getId() == R.id.tv_address) {
            AddressActivity.start(this);
        } else {
            makeOrder();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 together with RESULT_OK is treated as an address choice. The address
        // arrives as the Serializable extra "address".
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            setAddress((AddressBean) data.getSerializableExtra("address"));
        }
    }

    private void makeOrder() {
        final String goodsKind = getIntent().getStringExtra("goods_kind");
        String goods = getIntent().getStringExtra("goods");
        Observable<BaseObjResult<MakeOrderBean>> order;
        if (TextUtils.isEmpty(goods)) {
            // 秒杀、降价拍: 无商品json, 按单个商品下单
            BuyInfoResultBean.GoodsListBean first = bean.getGoods_list().get(0);
            // Single-item path: the first listed item's id and count, plus the kind and hot id,
            // are posted as form fields to promakeOrder.
            Map<String, String> map = new HashMap<>(8);
            map.put("address_id", addressId);
            map.put("goods_id", first.getGoods_id());
            map.put("goods_num", first.getGoods_num());
            map.put("goods_kind", goodsKind);
            map.put("hot_id", getIntent().getStringExtra("hot_id"));
            order = OrderInServer.Builder.getServer().promakeOrder(map);
        } else {
            // Multi-item path: the goods JSON is sent unchanged, together with the group order id.
            // That id is null when none was passed to start.
            order = OrderInServer.Builder.getServer().makeOrder(addressId, goods, goodsKind, getIntent().getStringExtra("group_order_id"));
        }
        addSubscription(order.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MakeOrderBean>(mContext) {
                    @Override
                    public void handleSuccess(MakeOrderBean makeOrderBean) {
                        // goodsKind is final so the callback can forward it to the payment screen.
                        // This screen then closes, so going back from payment does not return to
                        // an already submitted confirmation.
                        PlacePayActivity.start(mContext, makeOrderBean, goodsKind);
                        finish();
                    }
                }));
    }
}
