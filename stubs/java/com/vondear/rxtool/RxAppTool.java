/*
 * Stands in for RxTool (com.vondear.rxtool), which no registry serves: a small replacement with
 * only the members this app calls, each done with the plain Android API.
 */
package com.vondear.rxtool;

import android.content.Context;
import android.content.pm.PackageManager;

public class RxAppTool {
    /** The versionName of this app's package, null if it can't be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
