/*
 * Loads the mall index from IndexOutServer and shows its vip entries in a three-column grid
 * through HomeVipAdapter; tapping an item opens PrivilegeDetailActivity with that item's id. The
 * grid is empty until the request succeeds, and the subscription is handed to addSubscription.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.ui.home.HomeVipAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 特权卡: 全部特权商品, 点进特权详情
 */
public class PrivilegeCardActivity extends BaseActivity {

    private HomeVipAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_card);
        setTitle("特权卡");
        RecyclerView list = (RecyclerView) findViewById(R.id.list_content);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new HomeVipAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the item from the adapter field rather than from the callback's parameter
                // a; both refer to the same adapter here.
                PrivilegeDetailActivity.start(mContext, adapter.getItem(position).getId());
            }
        });
        //特权商品与首页同源
        addSubscription(IndexOutServer.Builder.getServer().mall()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopIndexResultBean>() {
                    @Override
                    public void handleSuccess(ShopIndexResultBean bean) {
                        // setNewData replaces whatever the grid held with the vip list of this
                        // response.
                        adapter.setNewData(bean.getVip());
                    }
                }));
    }
}
