package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saves posters to the phone's gallery.
 */
public class ImgUtils {

    /**
     * Adds the bitmap to the gallery as a new picture; false when it could not be stored.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        String name = "poster_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, name, name) != null;
    }
}
