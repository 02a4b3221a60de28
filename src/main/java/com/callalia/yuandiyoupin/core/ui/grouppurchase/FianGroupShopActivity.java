/*
 * Searches a shop's goods by keyword on top of the shared shop screen. onCreate binds the views
 * and then calls initShop, which creates goodsAdapter and reads the id and type extras. After
 * that, the search box triggers a search on any editor action, and a first search runs with the
 * box still empty. Results replace the goods list rather than append to it. All shop buttons are
 * forwarded to the shared click handler.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店内搜索
 */
public class FianGroupShopActivity extends GroupShopBaseActivity {

    @BindView(R.id.et_huodong)
    EditText etHuodong;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.tv_close_bg_gwc_list)
    TextView tvCloseBgGwcList;
    @BindView(R.id.ll_wgc_List)
    LinearLayout llWgcList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, FianGroupShopActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fian_group_shop);
        // bind also fills the base class's @BindView fields, and initShop needs those fields.
        ButterKnife.bind(this);
        initShop();
        etHuodong.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, including the keyboard's search or
                // done key, so no default handling follows.
                search();
                return true;
            }
        });
        search();
    }

    private void search() {
        Map<String, String> map = new HashMap<>(6);
        // The box's current text is the keyword. On the first call, from onCreate, it is empty.
        map.put("content", etHuodong.getText().toString());
        map.put("cate_id", "0");//全部分类
        map.put("page", "1");
        // Only the first 20 matches are fetched, with page fixed at 1.
        map.put("page_size", "20");
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>() {
                    @Override
                    public void handleSuccess(GoodsListBean bean) {
                        // setNewData replaces the list, so each search shows only its own results.
                        goodsAdapter.setNewData(bean.getList());
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.tv_close_bg_gwc_list, R.id.gwc_del, R.id.rl_bg_gwc_list, R.id.ll_kefu, R.id.ll_maker_order,
            R.id.rl_gwc, R.id.tv_add_gwc, R.id.iv_desc, R.id.iv_close, R.id.tv_add_1, R.id.rl_guige})
    public void onViewClicked(View view) {
        // Every id listed in the annotation has a case in onShopClicked.
        onShopClicked(view);
    }
}
