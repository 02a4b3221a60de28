/*
 * Binds each order row and picks its buttons from two inputs: the status, turned into a string,
 * and the order type. A null button label also hides that button. tv_2 skips the library's
 * child-click route and reports the row index through its own listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 订单列表. ly_1(商品), tv_1, tv_4 的点击交给 OnItemChildClickListener, tv_2(订单详情)交给 OnEditBtnClickListener.
 * tv_1: 待付款时取消订单, 拼购(18)待发货时看详情, 试用(17)时领取试用; tv_4: 去付款/确认收货/删除订单
 */
public class OrderAdapter extends BaseQuickAdapter<OrderResultBean.ListBean, BaseViewHolder> {

    /**
     * Optional; while it is null, taps on tv_2 do nothing.
     */
    private OnEditBtnClickListener onEditBtnClickListener;

    public OrderAdapter() {
        super(R.layout.item_order);
    }

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderResultBean.ListBean item) {
        // Appending "" turns the numeric status into a string, so every check below is string
        // equality; for example, status 2 becomes "2".
        String status = item.getOrder_status() + "";
        String type = item.getOrder_type();
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrder_no());
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getGoods_thumb());
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_num, "x" + item.getGoods_num());
        helper.setText(R.id.tv_price, "￥" + item.getTotal_commodity_price());
        helper.setText(R.id.tv_status, status.equals("0") ? "待付款" : status.equals("1") ? "待发货" : status.equals("2") ? "待收货"
                : status.equals("3") ? "已完成" : status.equals("4") ? "已取消" : "");

        // Checks run in order, so status "0" gives 取消订单 whatever the type. Type "17" with status
        // "2" fails the type 18 branch and gets 领取试用, while type "18" with status "2" gets null.
        String tv1 = status.equals("0") ? "取消订单" : "18".equals(type) && status.equals("1") ? "拼购详情"
                : "17".equals(type) && status.matches("[123]") ? "领取试用" : null;
        helper.setText(R.id.tv_1, tv1);
        // setGone shows the view when its flag is true and sets it to GONE when false, so a null
        // label collapses tv_1.
        helper.setGone(R.id.tv_1, tv1 != null);
        String tv4 = status.equals("0") ? "去付款" : status.equals("2") ? "确认收货" : status.equals("3") || status.equals("4") ? "删除订单" : null;
        helper.setText(R.id.tv_4, tv4);
        helper.setGone(R.id.tv_4, tv4 != null);

        helper.addOnClickListener(R.id.ly_1, R.id.tv_1, R.id.tv_4);
        helper.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditBtnClickListener != null) {
                    // The index is looked up at tap time with indexOf, which returns -1 if the
                    // item is no longer in the adapter's data.
                    onEditBtnClickListener.onClick(getData().indexOf(item));
                }
            }
        });
    }

    public interface OnEditBtnClickListener {
        void onClick(int position);
    }
}
