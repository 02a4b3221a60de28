/*
 * Order confirmation. start packs the buy-info bean, goods string, type and group order id into
 * the Intent, and onCreate shows the address, one text row per goods item and the totals. The
 * submit tap calls OrderInServer: makeCart when type is "0", otherwise makeOrder with the address
 * and group order id. It then opens the cart or PlacePayActivity and finishes. Tapping the address
 * opens AddressActivity, and its result replaces addressId.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 确认订单(拼团商品页): type为"0"时加入购物车, 否则下单后去支付
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvAddress;
    /**
     * Stays empty until an address is set; with no address in the bean and none picked, makeOrder
     * sends "" as the address id.
     */
    private String addressId = "";
    /**
     * The "goods" extra, passed unchanged to both server calls.
     */
    private String goods;
    /**
     * Decides both the button text and which call submit makes. It is compared as
     * "0".equals(type), so a null type counts as an order.
     */
    private String type;

    public static void start(Context context, BuyInfoResultBean bean, String goodsJson, String type, String groupOrderId) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("goods", goodsJson);
        intent.putExtra("type", type);
        intent.putExtra("group_order_id", groupOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        setTitle("确认订单");
        // The bean is required: a null bean fails at bean.getAddress() below.
        BuyInfoResultBean bean = (BuyInfoResultBean) getSerializableExtra("bean");
        goods = getIntent().getStringExtra("goods");
        type = getIntent().getStringExtra("type");
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(this);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        // "0" makes this a 加入购物车 button; anything else, a missing type included, makes it 提交订单.
        tvSubmit.setText("0".equals(type) ? "加入购物车" : "提交订单");
        tvSubmit.setOnClickListener(this);
        setAddress(bean.getAddress());
        LinearLayout llGoods = (LinearLayout) findViewById(R.id.ll_goods);
        for (BuyInfoResultBean.GoodsListBean item : bean.getGoods_list()) {
            TextView row = new TextView(this);
            row.setPadding(20, 20, 20, 20);
            // For example, name "茶", key "500g", price "12.00" and count 2 give "茶 500g" over
            // "￥12.00 x2".
            row.setText(item.getGoods_name() + " " + item.getKey_name() + "\n￥" + item.getGoods_price() + " x" + item.getGoods_num());
            llGoods.addView(row);
        }
        ((TextView) findViewById(R.id.tv_total)).setText("运费 ￥" + bean.getTotal_express_fee() + "  合计 ￥" + bean.getTotal_commodity_price());
    }

    private void setAddress(AddressBean address) {
        // A null address leaves addressId and the shown text as they were.
        if (address != null) {
            addressId = address.getId();
            tvAddress.setText(address.getConsignee() + " " + address.getPhone() + "\n" + address.getProvince_name()
                    + address.getCity_name() + address.getDistrict_name() + address.getAddress());
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_address and tv_submit use this listener, so any other click is the submit
        // button.
        if (v.getId() == R.id.tv_address) {
            AddressActivity.start(this);
        } else if ("0".equals(type)) {
            makeCart();
        } else {
            makeOrder();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK updates the address; a cancelled pick keeps the
        // current one.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            setAddress((AddressBean) data.getSerializableExtra("address"));
        }
    }

    private void makeCart() {
        // Only goods and type are sent; the address and group order id play no part in adding to
        // the cart.
        addSubscription(OrderInServer.Builder.getServer().makeCart(goods, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CartBean>(mContext) {
                    @Override
                    public void handleSuccess(CartBean cartBean) {
                        ToastUtils.showShortSafe("已加入购物车");
                        toActivity(ShopCarActivity.class);
                        finish();
                    }
                }));
    }

    private void makeOrder() {
        // group_order_id is read from the Intent at submit time and is null if start was given
        // null.
        addSubscription(OrderInServer.Builder.getServer().makeOrder(addressId, goods, type, getIntent().getStringExtra("group_order_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MakeOrderBean>(mContext) {
                    @Override
                    public void handleSuccess(MakeOrderBean makeOrderBean) {
                        // The server's order and the same type go to payment, and this screen
                        // closes so back skips it.
                        PlacePayActivity.start(mContext, makeOrderBean, type);
                        finish();
                    }
                }));
    }
}
