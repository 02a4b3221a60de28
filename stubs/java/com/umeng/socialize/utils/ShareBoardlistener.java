/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves: no share service
 * here. A small replacement with only the members this app calls; a share is recorded in
 * ShareAction.SHARED and reported done to the listener.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/** Told the button tapped on the share board; share_media is null for an added button. */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
