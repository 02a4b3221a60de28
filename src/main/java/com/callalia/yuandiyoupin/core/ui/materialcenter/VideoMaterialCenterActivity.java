/*
 * Lists the video tutorials from the material-center index in a two-column grid and opens the
 * player for a tapped item. The index is requested once in onCreate off the main thread, and its
 * video list replaces the adapter data; this screen has no refresh. A tap looks up the item at the
 * clicked position and passes its id to VideoActivity.start.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.GmodServer;
import com.callalia.yuandiyoupin.core.oldadapter.materialCenter.MaterialVideoAdapter;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.GmodIndexBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视频教程: 素材中心首页的视频教程, 点开播放
 */
public class VideoMaterialCenterActivity extends BaseActivity {

    private MaterialVideoAdapter materialVideoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_material_center);
        setTitle("视频教程");
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        materialVideoAdapter = new MaterialVideoAdapter();
        listContent.setAdapter(materialVideoAdapter);
        materialVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter at click time, so the id passed is the one for
                // the row currently shown at that position.
                VideoActivity.start(VideoMaterialCenterActivity.this, materialVideoAdapter.getItem(position).getId());
            }
        });
        // Unlike the picture screen, this subscriber is built with no argument.
        addSubscription(GmodServer.Builder.getServer().index().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<GmodIndexBean>() {
            @Override
            public void handleSuccess(GmodIndexBean gmodIndexBean) {
                materialVideoAdapter.setNewData(gmodIndexBean.getVideo_tutorial());
            }
        }));
    }
}
