/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: no device
 * location here. A small replacement with only the members this app calls; it reports one place,
 * set by the System property "stub.location" as "lat,lng,city[,province[,district]]".
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** startLocation() hands the set place to the listener on the main thread, once per start. */
public class AMapLocationClient {
    /** The fixed test place used when "stub.location" is not set. */
    static final String DEFAULT = "30.274,120.155,杭州市,浙江省,上城区";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(AMapLocation.parse(System.getProperty("stub.location", DEFAULT)));
            }
        }
    };
}
