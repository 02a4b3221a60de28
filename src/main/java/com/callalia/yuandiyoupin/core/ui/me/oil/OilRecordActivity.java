/*
 * Shows the list of past card activations. onCreate binds the RecyclerView, and initview gives it
 * a vertical layout and an OilRecordAdapter. user_oil_card_list then asks the server once for the
 * records and appends the returned list to the adapter on the main thread.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.tuanyou.OilRecordListBean;
import com.callalia.yuandiyoupin.core.http.server.DoughoiloutServer;
import com.callalia.yuandiyoupin.core.oldadapter.tuanyou.OilRecordAdapter;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 激活记录页面类
 */
public class OilRecordActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private OilRecordAdapter ListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_record);
        ButterKnife.bind(this);

        initview();
        // The request must follow initview, because the success handler writes into ListAdapter,
        // which initview creates.
        user_oil_card_list();
    }

    /**
     * 获取激活记录列表
     */
    private void user_oil_card_list() {
        Map<String, String> paramsMap;
        paramsMap = new HashMap<>(20);
        // The only parameter sent is shop_id, fixed at "0".
        paramsMap.put("shop_id", "0");
        addSubscription(DoughoiloutServer.Builder.getServer().user_oil_card_list(paramsMap)
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new BaseObjSubscriber<OilRecordListBean>() {
                    @Override
                    public void handleSuccess(OilRecordListBean oilRecordListBean) {
                        // addData appends rather than replaces, so the list is filled only once
                        // because the request is made only in onCreate; failures fall to
                        // BaseObjSubscriber's default handling and leave the list empty.
                        ListAdapter.addData(oilRecordListBean.getList());
                    }
                }));
    }

    /**
     * 初始化页面
     */
    private void initview() {
        setTitle("激活记录");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter = new OilRecordAdapter();
        listContent.setAdapter(ListAdapter);

    }


}
