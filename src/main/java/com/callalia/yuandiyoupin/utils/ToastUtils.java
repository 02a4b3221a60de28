package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts without a Context at hand. The "Safe" variants may be called from any thread: they
 * post the toast to the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortSafe(CharSequence text) {
        post(text, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(CharSequence text) {
        post(text, Toast.LENGTH_LONG);
    }

    private static void post(final CharSequence text, final int duration) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app(), text, duration).show();
            }
        });
    }

    /**
     * The running application, taken from the framework, since no Application class hands it over.
     */
    static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
