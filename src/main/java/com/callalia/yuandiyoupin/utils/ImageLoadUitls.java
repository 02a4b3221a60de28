package com.callalia.yuandiyoupin.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.callalia.yuandiyoupin.R;

/**
 * Network images through Glide. The placeholder shows while loading and stays on failure.
 */
public class ImageLoadUitls {

    public static void loadImage(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.img_default).error(R.drawable.img_default))
                .into(iv);
    }

    /**
     * Avatars: cropped to a circle, with the default head while loading or without a url.
     */
    public static void loadHeaderImage(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.head_default).error(R.drawable.head_default))
                .into(iv);
    }
}
