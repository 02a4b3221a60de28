/*
 * Stands in for RxTool (com.vondear.rxtool), which no registry serves: a small replacement with
 * only the members this app calls, each done with the plain Android API.
 */
package com.vondear.rxtool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

public class RxDeviceTool {
    /** Opens the dialer with the number filled in. */
    public static void dial(Context context, String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static String getBuildBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** The device id; "" where the system refuses it (no phone permission). */
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        try {
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
