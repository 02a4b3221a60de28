package com.callalia.yuandiyoupin.utils.umeng;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Shares to WeChat: either straight to a chat or Moments, or through the share board, where the
 * user picks.
 */
public class UMShareUtils {

    /**
     * The image, with a text, to the platform picked on the board.
     */
    public static void sharedImage(Activity activity, ZQUMShareListener listener, String title, UMImage image) {
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(title).withMedia(image).setCallback(listener).open();
    }

    public static void sharedImageweixin(Activity activity, ZQUMShareListener listener, String text, UMImage image) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(text).withMedia(image).setCallback(listener).share();
    }

    public static void sharedImageweixinpyq(Activity activity, ZQUMShareListener listener, String text, UMImage image) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(text).withMedia(image).setCallback(listener).share();
    }

    /**
     * The link, as a card with title, description and thumbnail, to the platform picked on the
     * board.
     */
    public static void sharedLink(Activity activity, String url, String title, String desc, UMImage thumb, ZQUMShareListener listener) {
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web(url, title, desc, thumb)).setCallback(listener).open();
    }

    /**
     * The board alone, with the poster and link buttons added; the listener handles every tap
     * (share_media null for the added buttons).
     */
    public static void sharedLink2(Activity activity, ShareBoardlistener listener) {
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("海报", "umeng_sharebutton_haibao", "umeng_socialize_haibao", "umeng_socialize_haibao")
                .addButton("链接", "umeng_sharebutton_link", "umeng_socialize_link", "umeng_socialize_link")
                .setShareboardclickCallback(listener).open();
    }

    /**
     * The link card straight to the given platform.
     */
    public static void sharedLink3(Activity activity, String url, String title, String desc, UMImage thumb, ZQUMShareListener listener, SHARE_MEDIA platform) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(web(url, title, desc, thumb)).setCallback(listener).share();
    }

    private static UMWeb web(String url, String title, String desc, UMImage thumb) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(thumb);
        return web;
    }
}
