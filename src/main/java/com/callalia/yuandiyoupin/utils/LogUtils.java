package com.callalia.yuandiyoupin.utils;

import android.util.Log;

/**
 * Debug log of the goods screens.
 */
public class LogUtils {

    private static final String TAG = "yuandiyoupin";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
