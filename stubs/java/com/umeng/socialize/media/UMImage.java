/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves: no share service
 * here. A small replacement with only the members this app calls; a share is recorded in
 * ShareAction.SHARED and reported done to the listener.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a web address or a bitmap. */
public class UMImage {
    public final String url;
    public final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }
}
