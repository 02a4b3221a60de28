package com.callalia.yuandiyoupin.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
     * Adds the status bar height to the top padding. A RelativeLayout centres its children in its whole height,
     * padding or not, so a wrap_content one first moves its children into an inner one below the padding: the bar
     * grows by the padding and its content stays whole.
     */
    public static void setPaddingHeight(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (v instanceof RelativeLayout && lp != null && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            RelativeLayout bar = (RelativeLayout) v;
            RelativeLayout content = new RelativeLayout(v.getContext());
            content.setPadding(bar.getPaddingLeft(), bar.getPaddingTop(), bar.getPaddingRight(), bar.getPaddingBottom());
            while (bar.getChildCount() > 0) {
                View child = bar.getChildAt(0);
                bar.removeViewAt(0);
                content.addView(child);
            }
            bar.setPadding(0, 0, 0, 0);
            bar.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + getStatusBarHeight(v), v.getPaddingRight(), v.getPaddingBottom());
    }

    private static int getStatusBarHeight(View v) {
        int id = v.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? v.getResources().getDimensionPixelSize(id) : 0;
    }
}
