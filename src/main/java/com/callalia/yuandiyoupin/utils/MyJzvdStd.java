package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.callalia.yuandiyoupin.rx.RxBus;

/**
 * The video player of the material screens; posterImageView is the cover shown before playing.
 * Playing to the end posts RxBus 23 (the watch reward) with the played url.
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

    @Override
    public void onAutoCompletion() {
        RxBus.getDefault().post(23, String.valueOf(jzDataSource.getCurrentUrl()));
        super.onAutoCompletion();
    }
}
