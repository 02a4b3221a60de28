/*
 * Shows the picture materials from the material-center index in one vertical list with
 * pull-to-refresh. load() fetches the index off the main thread and replaces the adapter's data
 * with its picture list, both when the screen opens and on every refresh. A load-more gesture ends
 * at once in the no-more-data state. Of the bound views only listContent and refresh are
 * configured here; the other lists and layouts keep whatever the layout gives them.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.GmodServer;
import com.callalia.yuandiyoupin.core.oldadapter.materialCenter.MaterialTuPianAdapter;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.GmodIndexBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片素材: 素材中心首页的图片素材, 下拉刷新.
 * 复制文案(16)、保存海报(17)由下面的素材中心页处理; 没有接口给出分类, 分类栏(ll_leve1)不显示
 */
public class ImageMaterialCenterActivity extends BaseActivity {

    @BindView(R.id.list_top)
    RecyclerView listTop;
    @BindView(R.id.list_left)
    RecyclerView listLeft;
    @BindView(R.id.list_right)
    RecyclerView listRight;
    @BindView(R.id.ll_leve1)
    LinearLayout llLeve1;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.refresh_right)
    SmartRefreshLayout refreshRight;
    @BindView(R.id.ll_levex)
    LinearLayout llLevex;

    private MaterialTuPianAdapter materialTuPianAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_material_center);
        ButterKnife.bind(this);
        setTitle("图片素材");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        materialTuPianAdapter = new MaterialTuPianAdapter();
        listContent.setAdapter(materialTuPianAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // load() takes no page argument, so load-more fetches nothing and just marks the
                // list complete.
                refresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    private void load() {
        // The subscriber is built with the refresh layout rather than a context. setNewData
        // replaces the whole list instead of appending, so repeated refreshes do not duplicate
        // items.
        addSubscription(GmodServer.Builder.getServer().index().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<GmodIndexBean>(refresh) {
            @Override
            public void handleSuccess(GmodIndexBean gmodIndexBean) {
                materialTuPianAdapter.setNewData(gmodIndexBean.getPicture_material());
            }
        }));
    }
}
