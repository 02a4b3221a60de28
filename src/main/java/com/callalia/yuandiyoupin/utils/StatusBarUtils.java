package com.callalia.yuandiyoupin.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes room for the status bar above a top bar drawn under it (see ViewUtils).
 */
public class StatusBarUtils {

    /**
     * Grows the view by the status bar height and pushes its content below the bar.
     */
    public static void setStatusHeight(View v) {
        int h = getStatusBarHeight(v);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += h;
            v.setLayoutParams(lp);
        }
        setPaddingHeight(v);
    }

    /**
     * Adds the status bar height to the top padding.
     */
    public static void setPaddingHeight(View v) {
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + getStatusBarHeight(v), v.getPaddingRight(), v.getPaddingBottom());
    }

    private static int getStatusBarHeight(View v) {
        int id = v.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? v.getResources().getDimensionPixelSize(id) : 0;
    }
}
