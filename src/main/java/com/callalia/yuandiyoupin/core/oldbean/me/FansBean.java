/*
 * One page of followers: a list of entries with nickname, avatar and add_time, plus the total page
 * count.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * 粉丝列表
 */
public class FansBean {

    private List<ListBean> list;
    /**
     * A primitive int, so it reads 0 rather than null when never filled.
     */
    private int max_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getMax_page() {
        return max_page;
    }

    public static class ListBean {

        private String nickname;
        private String headimgurl;
        private String add_time;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
