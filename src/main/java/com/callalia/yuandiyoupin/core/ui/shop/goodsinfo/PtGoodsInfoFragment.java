/*
 * Shows the goods tab of a group-buy item. It loads the detail with flag "1" and fills the image,
 * name, group and single prices, sales count and the list of open groups. The hosting activity
 * must be a PtGoodsInfoActivity that also implements Listenerf: spec taps and count changes are
 * reported to it through a cast, and it sends the chosen spec text back through the Listener set
 * here. Tapping an open group opens DialogParticipateGroup, whose OK posts the group id on RxBus.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupUserAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.shop.Listener;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 拼团商品的"商品"页: 图片、价格、规格、数量、正在拼的团(点击参团)
 */
public class PtGoodsInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 告诉页面: "1"数量变了(count), 其他为选规格
     */
    public interface Listenerf {
        /**
         * s is "1" with the new count after a plus or minus tap, or "2" with the current count
         * after a tap on the spec text.
         */
        void sendContent(String s, int count);
    }

    private TextView tvSpec;
    private TextView tvNum;
    private GroupUserAdapter groupAdapter;
    /**
     * Quantity shown in tvNum; it starts at 1 and is kept at 1 or more.
     */
    private int num = 1;

    public static PtGoodsInfoFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        PtGoodsInfoFragment fragment = new PtGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_pt_goods_info;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvSpec = (TextView) view.findViewById(R.id.tv_pt_spec);
        tvNum = (TextView) view.findViewById(R.id.tv_pt_num);
        tvSpec.setOnClickListener(this);
        view.findViewById(R.id.tv_pt_num_end).setOnClickListener(this);
        view.findViewById(R.id.tv_pt_num_add).setOnClickListener(this);
        // 规格弹窗选好后显示在这里
        ((PtGoodsInfoActivity) getActivity()).setLinstenr(new Listener() {
            @Override
            public void listener(String guigeText) {
                tvSpec.setText("已选：" + guigeText);
            }
        });
        RecyclerView listGroup = (RecyclerView) view.findViewById(R.id.list_pt_group);
        listGroup.setLayoutManager(new LinearLayoutManager(mContext));
        groupAdapter = new GroupUserAdapter();
        listGroup.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // The item at the tapped position is the group shown in the dialog; the dialog
                // reads its nickname and, on OK, its id.
                new DialogParticipateGroup(mContext, R.style.dialog, groupAdapter.getItem(position), new DialogParticipateGroup.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String groupId) {
                        // Posts the group id on the default RxBus with code 13; the fragment does
                        // nothing else with it.
                        RxBus.getDefault().post(13, groupId);
                    }
                }).show();
            }
        });
        loadDetails(view);
    }

    /**
     * view is final so the callback can look up the views; the detail's getGoods() must be
     * non-null.
     */
    private void loadDetails(final View view) {
        addSubscription(GoodsoutServer.Builder.getServer().detail(getArguments().getString("goodsId"), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>() {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean bean) {
                        ImageLoadUitls.loadImage((ImageView) view.findViewById(R.id.iv_pt_thumb), bean.getGoods().getThumb());
                        ((TextView) view.findViewById(R.id.tv_pt_name)).setText(bean.getGoods().getName());
                        ((TextView) view.findViewById(R.id.tv_pt_price)).setText("拼团价 ￥" + bean.getGoods().getGroup_price()
                                + "  单买价 ￥" + bean.getGoods().getPrice());
                        ((TextView) view.findViewById(R.id.tv_pt_sell)).setText("已售" + bean.getGoods().getSell_count() + "件");
                        // Replaces the adapter's data with the open groups from the response.
                        groupAdapter.setNewData(bean.getNew_group());
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pt_spec) {
            ((Listenerf) getActivity()).sendContent("2", num);
            return;
        }
        // Only the spec, minus and plus views use this listener, so tv_pt_num_end acts as minus.
        // For example, num 1 with minus stays 1, and with plus it becomes 2.
        num = v.getId() == R.id.tv_pt_num_add ? num + 1 : Math.max(1, num - 1);
        tvNum.setText(String.valueOf(num));
        ((Listenerf) getActivity()).sendContent("1", num);
    }
}
