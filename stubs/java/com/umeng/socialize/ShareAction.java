/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves: no share service
 * here. A small replacement with only the members this app calls; a share is recorded in
 * ShareAction.SHARED and reported done to the listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * One share: what, where to, who is told. share() records it; open() shows the share board
 * (the display list and the added buttons) and passes the tap on.
 */
public class ShareAction {
    /** Every share made, oldest first, as "PLATFORM|text|link or image". */
    public static final List<String> SHARED = new ArrayList<>();

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private final List<SHARE_MEDIA> boardMedia = new ArrayList<>();
    private SHARE_MEDIA platform;
    private String text = "";
    private UMImage image;
    private UMWeb web;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            addBoardButton(media.toString(), media.name(), media);
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        addBoardButton(showWord, keyword, null);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    private void addBoardButton(String showWord, String keyword, SHARE_MEDIA media) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        board.add(button);
        boardMedia.add(media);
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        String what = web != null ? web.url : image == null ? "" : image.url != null ? image.url : "bitmap";
        SHARED.add((platform == null ? "" : platform.name()) + "|" + text + "|" + what);
        if (callback != null) {
            callback.onResult(platform);
        }
    }

    public void open() {
        String[] words = new String[board.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = board.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity).setItems(words, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (boardListener != null) {
                    boardListener.onclick(board.get(which), boardMedia.get(which));
                } else if (boardMedia.get(which) != null) {
                    setPlatform(boardMedia.get(which)).share();
                }
            }
        }).show();
    }
}
