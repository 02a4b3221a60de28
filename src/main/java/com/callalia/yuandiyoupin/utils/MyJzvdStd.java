package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The video player of the material screens; posterImageView is the cover shown before playing.
 */
public class MyJzvdStd extends JzvdStd {

    public ImageView posterImageView;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView = thumbImageView;
    }
}
