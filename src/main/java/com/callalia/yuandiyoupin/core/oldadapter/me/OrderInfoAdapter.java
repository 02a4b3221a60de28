/*
 * Binds each goods line of an order detail and wires four buttons that post the line's values on
 * RxBus instead of calling back. Whether each button shows depends on the order status held by the
 * adapter and on per-item flags.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 订单详情里的商品: 去评价发 7, 申请售后发 8, 复制单号发 9, 确认收货发 10 (OrderInfoActivity 收).
 * 去评价只在已完成且未评价时, 申请售后在已付款后, 确认收货在已发货且该商品未收货时
 */
public class OrderInfoAdapter extends BaseQuickAdapter<OrderInfoBean.GoodsListBean, BaseViewHolder> {

    /**
     * Must be set before rows bind. setOrderStatus does not rebind rows already on screen, and
     * while the status is empty no status-dependent button appears.
     */
    private String orderStatus = "";

    public OrderInfoAdapter() {
        super(R.layout.item_order_info);
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfoBean.GoodsListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getGoods_thumb());
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.tv_num, "x" + item.getGoods_num());
        helper.setGone(R.id.tv_copy, !TextUtils.isEmpty(item.getTracking_number()));
        helper.setGone(R.id.tv_comment, "3".equals(orderStatus) && !"1".equals(item.getIs_comment()));
        // matches tests the whole string, so "-2" passes while "12" and "-1" do not.
        helper.setGone(R.id.tv_after_sale, orderStatus.matches("1|2|3|-2|-3"));
        // For example, status "2" with is_receive "0" shows confirm, while the same status with
        // is_receive "1" hides it.
        helper.setGone(R.id.tv_confirm, orderStatus.matches("2|-2|-3") && !"1".equals(item.getIs_receive()));
        post(helper, R.id.tv_comment, 7, item.getGoods_id());
        post(helper, R.id.tv_after_sale, 8, item.getId());
        post(helper, R.id.tv_copy, 9, item.getTracking_number());
        post(helper, R.id.tv_confirm, 10, item.getGoods_id());
    }

    /**
     * The value is captured when the row binds, and the listener is replaced on each bind, so a
     * recycled row posts its current item's data.
     */
    private void post(BaseViewHolder helper, int viewId, final int code, final String value) {
        helper.getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(code, value);
            }
        });
    }
}
