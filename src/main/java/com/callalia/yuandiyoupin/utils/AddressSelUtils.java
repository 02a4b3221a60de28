package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

/**
 * Region pickers.
 */
public class AddressSelUtils {

    /**
     * Province, city and district, one list after the other; the callback gets all three.
     */
    public static void selPcc(Activity activity, AddressPickTask.Callback callback) {
        new AddressPickTask(activity, callback).start();
    }
}
