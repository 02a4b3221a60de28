/*
 * Shows a shop's name, address and coordinates from the start intent and, once the device reports
 * one good location fix, the straight-line distance from there to the shop. Location updates stop
 * at the first fix without an error, and onDestroy stops and releases the locator.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 商家位置: 店名、地址、经纬度和离当前位置的距离(不带地图)
 */
public class ShopMapActivity extends BaseActivity {

    private LocalUtils localUtils;

    public static void start(Context context, String lat, String lng, String shopName, String address) {
        Intent starter = new Intent(context, ShopMapActivity.class);
        starter.putExtra("lat", lat);
        starter.putExtra("lng", lng);
        starter.putExtra("shopName", shopName);
        starter.putExtra("address", address);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_map);
        setTitle("商家位置");
        final String lat = getIntent().getStringExtra("lat");
        final String lng = getIntent().getStringExtra("lng");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("shopName"));
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        ((TextView) findViewById(R.id.tv_lat_lng)).setText("经纬度：" + lat + "," + lng);
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Null or error-coded fixes are ignored and updates keep running, so the next fix
                // gets another try.
                if (location == null || location.getErrorCode() != 0) {
                    return;
                }
                localUtils.stopLocation();
                // Location.distanceBetween writes the metres into m[0]; below 1000 the label shows
                // whole metres, so 856.7 becomes 857m, and otherwise kilometres with one decimal,
                // so 2360 becomes 2.4km.
                float[] m = new float[1];
                try {
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                            Double.parseDouble(lat), Double.parseDouble(lng), m);
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_distance)).setText("距离：" + (m[0] < 1000
                        ? Math.round(m[0]) + "m" : String.format("%.1fkm", m[0] / 1000)));
            }
        });
        localUtils.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops location first, then releases the locator, since the listener is still running if
        // no good fix ever came.
        super.onDestroy();
        localUtils.stopLocation();
        localUtils.onDestroy();
    }
}
