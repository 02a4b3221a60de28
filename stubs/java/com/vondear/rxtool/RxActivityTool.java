/*
 * Stands in for RxTool (com.vondear.rxtool), which no registry serves: a small replacement with
 * only the members this app calls, each done with the plain Android API.
 */
package com.vondear.rxtool;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RxActivityTool {
    private static final List<Activity> activities = new ArrayList<>();

    /** Keeps the list of live screens (RxTool.init calls this). */
    static void watch(Application app) {
        activities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { activities.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { activities.remove(a); }
        });
    }

    /** Starts clz and finishes every screen open before it. */
    public static void skipActivityAndFinishAll(Context context, Class<?> clz) {
        context.startActivity(new Intent(context, clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }
}
