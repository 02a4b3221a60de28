package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The spec id picked in a goods screen's spec dialog, kept per screen until it is destroyed.
 */
public class GuiGeMapMethod {

    private static final Map<Activity, String> GUIGE = new HashMap<>();

    static void putGuiGe(Activity activity, String specId) {
        GUIGE.put(activity, specId);
    }

    static String getGuiGe(Activity activity) {
        return GUIGE.get(activity);
    }

    public static void clearGuiGeMap(Activity activity) {
        GUIGE.remove(activity);
    }
}
