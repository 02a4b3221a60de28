package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The spec text picked in a goods screen's spec dialog, kept per screen until it is destroyed.
 */
public class GuiGeNameMap {

    private static final Map<Activity, String> NAMES = new HashMap<>();

    static void putGuiGeName(Activity activity, String name) {
        NAMES.put(activity, name);
    }

    static String getGuiGeName(Activity activity) {
        return NAMES.get(activity);
    }

    public static void clearGuiGeName(Activity activity) {
        NAMES.remove(activity);
    }
}
