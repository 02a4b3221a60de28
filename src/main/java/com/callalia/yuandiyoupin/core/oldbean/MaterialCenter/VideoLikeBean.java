/*
 * Carries a like result, with is_like as an int and count as a string.
 */
package com.callalia.yuandiyoupin.core.oldbean.MaterialCenter;

/**
 * 点赞结果
 */
public class VideoLikeBean {

    private int is_like;
    private String count;

    public int getIs_like() {
        return is_like;
    }

    public String getCount() {
        return count;
    }
}
