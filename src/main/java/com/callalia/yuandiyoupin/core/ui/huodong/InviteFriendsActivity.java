/*
 * Shows the invite page, whose share button opens HuoDongActivity for a goods id picked by the
 * user's location. onCreate starts AMap positioning. The first successful fix records province,
 * city, country, district, latitude and longitude in LocalUtils' static arrays, stops positioning
 * and asks the server for the newest goods in that region. The goods id from that reply becomes
 * link. Until it arrives, the share button does nothing. onDestroy releases the location helper.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.http.utils.LogUtils;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.NewestBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
     * 邀请好友
     */
    public class InviteFriendsActivity extends BaseActivity {

        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.title)
        RelativeLayout title;
        @BindView(R.id.fenxiang)
        TextView fenxiang;
        @BindView(R.id.ll_back)
        LinearLayout ll_back;

    /**
     * Set in getLocal; still null if the activity is destroyed before getLocal has run.
     */
    private LocalUtils localUtils = null;
    private String District_name = "";
    private String Province_name = "";
    private String City_name = "";
    /**
     * Empty until the newest-goods reply arrives; the share button ignores taps while it is null
     * or empty.
     */
    private String link = "";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_invite_friends);
            ButterKnife.bind(this);
            initview();
            initlistner();
            getLocal();
        }

        @Override
        protected void onDestroy() {
            if (localUtils != null) {
                localUtils.onDestroy();
            }
            super.onDestroy();
        }


        private void initlistner() {
            fenxiang.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The null check matters because the server reply may supply a null goods id.
                    if (link == null || link.isEmpty()) {
                        return;
                    }
                    // The invite page closes once HuoDongActivity has been started.
                    HuoDongActivity.start(mContext,link,"0");
                    finish();
                }
            });
            // The back area closes the page without opening anything.
            ll_back.setOnClickListener(new PerfectClickListener() {

                @Override
                protected void onNoDoubleClick(View v) {
                    finish();
                }
            });

        }

        private void initview() {
            //设置状态栏高度
            StatusBarUtils.setStatusHeight(title);
        }

        /**
     * 获取定位信息
     */
    private void getLocal() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Only error code 0 is handled. A failed fix is dropped without a retry, so link
                // stays empty and sharing stays disabled.
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    // Slots in the shared arrays: ppcd holds province, city, country and district
                    // at 0 to 3, and latLng holds latitude at 0 and longitude at 1.
                    LocalUtils.ppcd[0] = amapLocation.getProvince();
                    LocalUtils.ppcd[1] = amapLocation.getCity();
                    LocalUtils.ppcd[2] = amapLocation.getCountry();
                    LocalUtils.ppcd[3] = amapLocation.getDistrict();
                    LocalUtils.latLng[0] = amapLocation.getLatitude();//获取纬度
                    LocalUtils.latLng[1] = amapLocation.getLongitude();//获取经度
                    // Stopping after the first good fix means the newest-goods request is sent
                    // once, not on every location update.
                    localUtils.stopLocation();
                    District_name = amapLocation.getDistrict();
                    Province_name = amapLocation.getProvince();
                    City_name = amapLocation.getCity();

                    LogUtils.i(Province_name);
                    LogUtils.i(City_name);
                    LogUtils.i(District_name);
                    loadnewgoods(Province_name, City_name, District_name);
                }
            }
        });
        localUtils.startLocation();
    }

    /**
     * 获取最新商品
     */
    private void loadnewgoods(String Province_name, String City_name, String District_name) {
        // Region names are sent exactly as AMap returns them. If the fix has no district, that
        // value may be empty.
        Map<String, String> map = new HashMap<>(6);
        map.put("province", Province_name);
        map.put("city", City_name);
        map.put("district", District_name);
        addSubscription(GoodsoutServer.Builder.getServer().newest(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObjSubscriber<NewestBean>() {
                        @Override
                        public void handleSuccess(NewestBean newestBean) {
                            // Each reply overwrites link, so the share button always uses the
                            // latest goods id.
                            link = newestBean.getGoods_id();
                        }
                    }));
    }

    }
