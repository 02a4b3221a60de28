package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.view.View;

import com.callalia.yuandiyoupin.R;

/**
 * Views shared by the lists.
 */
public class QuickAdapterUtils {

    public static QuickAdapterUtils newInstance() {
        return new QuickAdapterUtils();
    }

    /**
     * The "no data" view shown by an empty list.
     */
    public View getNodataView(Activity activity) {
        return activity.getLayoutInflater().inflate(R.layout.view_nodata, null);
    }
}
