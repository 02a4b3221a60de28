/*
 * Read-only page of red-packet claim records. list holds the rows, while page and max_page give
 * the current page and the last one. Nothing here assigns the fields, so both ints read 0 and list
 * stays null unless filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.shopcenter;

import java.util.List;

/**
 * 红包领取记录
 */
public class GetRecordListBean {

    private List<ListBean> list;
    private int page;
    private int max_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    /**
     * One claim row; money and add_time stay strings, so any parsing or formatting falls to
     * whoever shows them.
     */
    public static class ListBean {

        private String nickname;
        private String headimgurl;
        private String money;
        private String add_time;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
