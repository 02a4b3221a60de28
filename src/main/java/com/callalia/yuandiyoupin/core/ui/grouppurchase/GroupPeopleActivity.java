/*
 * Lists nearby community group leaders for the device's current position. Each successful location
 * fix sends the coordinates to the team-list request, and the reply replaces the adapter's
 * contents. Tapping a leader opens that leader's shop center, and the add button opens the
 * add-leader screen. Location is stopped in onPause and restarted through initaddr in onResume, so
 * the list reloads each time the screen returns.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.SheQuOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shequ.TuanZhangListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shequ.SheQuIndexAdTeamBean;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupPeopleActivity extends BaseActivity {


    @BindView(R.id.tv_add_tuanzhang)
    TextView tvAddTuanzhang;
    @BindView(R.id.list_tuanzhang)
    RecyclerView listTuanzhang;
    @BindView(R.id.add_people)
    RelativeLayout addPeople;
    private TuanZhangListAdapter tuanZhangListAdapter;

    private LocalUtils localUtils = null;
    /**
     * These are set as strings by the location listener just before each list request that uses
     * them.
     */
    private String Latitude = null;
    private String Longitude = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_people);
        ButterKnife.bind(this);
        // initHeaderData must create the adapter before initlistener attaches the item listener to
        // it.
        initview();
        initHeaderData();
        initaddr();
        initlistener();
    }

    private void initlistener() {
        tuanZhangListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is cast to TeamListBean, matching the type loaded into the adapter. Its
                // id and "1" are passed to the shop center.
                SheQuIndexAdTeamBean.TeamListBean item = (SheQuIndexAdTeamBean.TeamListBean) tuanZhangListAdapter.getItem(position);
                GroupShopCenterActivity.start(mContext, item.getId(), "1");
            }
        });

        // onNoDoubleClick comes from PerfectClickListener, which filters repeated taps on the add
        // button.
        tvAddTuanzhang.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(AddGroupPeopleActivity.class);
            }
        });

    }

    private void initHeaderData() {
        listTuanzhang.setLayoutManager(new LinearLayoutManager(mContext));
        tuanZhangListAdapter = new TuanZhangListAdapter();
        listTuanzhang.setAdapter(tuanZhangListAdapter);


    }

    private void initview() {

        setTitle("社区团长");
    }

    private void initaddr() {
        // Each call creates a new LocalUtils and starts location again.
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
//                            可在其中解析amapLocation获取相应内容。
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();//省信息
                        LocalUtils.ppcd[1] = aMapLocation.getCity();//城市信息
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();//国家信息
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();//区信息
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();//获取纬度
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();//获取经度
                        // Location stops after the first good fix. The coordinates are stored and
                        // the list is requested, so a failed fix sends no request.
                        localUtils.stopLocation();

                        Latitude = aMapLocation.getLatitude() + "";//获取纬度
                        Longitude = aMapLocation.getLongitude() + "";//获取经度
                        loadadteamList();

                    }
                }
            }
        });

        //启动定位
        localUtils.startLocation();

    }

    private void loadadteamList() {

        Map<String, String> map = new HashMap<>(10);
        map.put("sq_lat", Latitude);
        map.put("sq_lng", Longitude);
        Subscription subscription = SheQuOutServer.Builder.getServer()
                .teamList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SheQuIndexAdTeamBean>() {
                    @Override
                    public void handleSuccess(SheQuIndexAdTeamBean sheQuIndexAdTeamBean) {

                        // Clearing before addData makes each reload replace the rows, so repeated
                        // fixes do not duplicate leaders.
                        tuanZhangListAdapter.getData().clear();
                        tuanZhangListAdapter.notifyDataSetChanged();
                        tuanZhangListAdapter.addData(sheQuIndexAdTeamBean.getTeamList());
                    }

                });

        addSubscription(subscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (localUtils != null) {
            // Location is stopped whenever the screen leaves the foreground.
            localUtils.stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initaddr runs again on every resume. On first launch it runs right after onCreate's own
        // call, and each fix that arrives triggers a list reload.
        initaddr();

    }
}
