package com.callalia.yuandiyoupin.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures of views, for sharing.
 */
public class SaveImageUtils {

    /**
     * The view as it is drawn now, at its on-screen size.
     */
    public static Bitmap getBitmapByView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }
}
