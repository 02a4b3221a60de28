/*
 * Answers each share outcome with a short toast, posted to the main thread so any calling thread
 * works.
 */
package com.callalia.yuandiyoupin.utils.umeng;

import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Tells the user how a share went.
 */
public class ZQUMShareListener implements UMShareListener {

    /**
     * The start of a share shows nothing; only its end is reported.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showShortSafe("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.showShortSafe("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showShortSafe("分享已取消");
    }
}
