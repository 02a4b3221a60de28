package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages: an ad shows its photo, anything else is taken as the image url.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoadUitls.loadImage(imageView, path instanceof AdBean ? ((AdBean) path).getPhoto() : String.valueOf(path));
    }
}
