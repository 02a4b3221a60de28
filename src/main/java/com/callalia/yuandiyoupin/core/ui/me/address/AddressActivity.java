/*
 * Lists the user's addresses and, when opened through start(Activity), returns the tapped one to
 * the caller. The adapter is a field built inline; each row shows the consignee, the phone, and
 * the province, city, district and street joined together. onCreate fetches the address info with
 * an empty parameter map off the main thread and replaces the list with its entries. Opened any
 * other way, the list is view-only because no click listener is set.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.orderout.UserAddressInfoBean;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的地址; start(Activity)时点一项返回"address"
 */
public class AddressActivity extends BaseActivity {

    private final BaseQuickAdapter<AddressBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {
                @Override
                protected void convert(BaseViewHolder helper, AddressBean item) {
                    helper.setText(R.id.tv_name, item.getConsignee());
                    helper.setText(R.id.tv_phone, item.getPhone());
                    // The parts are joined with no separator, so province A, city B, district C
                    // and address 12 show as ABC12.
                    helper.setText(R.id.tv_address, item.getProvince_name() + item.getCity_name()
                            + item.getDistrict_name() + item.getAddress());
                }
            };

    /**
     * 选择地址, 结果回到requestCode 3
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddressActivity.class);
        // onCreate checks this flag to make rows pickable; when the extra is absent it reads
        // false.
        intent.putExtra("select", true);
        activity.startActivityForResult(intent, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitle("我的地址");
        RecyclerView listContent = (RecyclerView) findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        listContent.setAdapter(adapter);
        if (getIntent().getBooleanExtra("select", false)) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    // The picked AddressBean goes into the result intent under the key address,
                    // and finishing right away delivers RESULT_OK to the caller.
                    setResult(RESULT_OK, new Intent().putExtra("address", adapter.getItem(position)));
                    finish();
                }
            });
        }
        // The request is sent with an empty parameter map; the bean's list replaces whatever the
        // adapter held.
        addSubscription(OrderOutServer.Builder.getServer().getUserAddressInfo(new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserAddressInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserAddressInfoBean bean) {
                        adapter.setNewData(bean.getList());
                    }
                }));
    }
}
