/*
 * Wraps one AMap location client, created only by newInstance. Callers set a listener, start, and
 * later stop or destroy through it. The static ppcd and latLng arrays are shared across the whole
 * process.
 */
package com.callalia.yuandiyoupin.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位工具，包一层高德定位
 */
public class LocalUtils {
    //省、市、国家、区
    public static String[] ppcd = new String[4];
    //纬度、经度
    public static double[] latLng = new double[2];

    private AMapLocationClient client;

    public static LocalUtils newInstance(Context context) {
        LocalUtils utils = new LocalUtils();
        // Passes the application context, so the client does not keep an Activity alive.
        utils.client = new AMapLocationClient(context.getApplicationContext());
        return utils;
    }

    public void setLocationListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void startLocation() {
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }

    /**
     * 页面关闭时调用: 停止并释放定位客户端, 之后不再回调
     */
    public void onDestroy() {
        // After this the client delivers no more callbacks.
        client.onDestroy();
    }
}
