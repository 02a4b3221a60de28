/*
 * Opens a comment screen for a video that shows only its layout and the title; start() puts the
 * given video id into the intent under the key videoId.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 视频留言: 没有留言接口, 只有标题
 */
public class VideoCommentActivity extends BaseActivity {

    public static void start(Activity activity, String videoId) {
        Intent intent = new Intent(activity, VideoCommentActivity.class);
        intent.putExtra("videoId", videoId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_comment);
        setTitle("留言");
    }
}
