/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves: no share service
 * here. A small replacement with only the members this app calls; a share is recorded in
 * ShareAction.SHARED and reported done to the listener.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told how a share went. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
