/*
 * One page of earnings records: a headline money string, the page count, and entries that each
 * hold a title, an amount and a time string.
 */
package com.callalia.yuandiyoupin.core.oldbean.channel;

import java.util.List;

/**
 * 服务商收益明细
 */
public class ServiceMoneyLogBean {

    private String money;
    /**
     * An int, so it reads 0 when never filled, unlike the string and list fields beside it, which
     * stay null.
     */
    private int max_page;
    private List<ListBean> list;

    public String getMoney() {
        return money;
    }

    public int getMax_page() {
        return max_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String money;
        private String add_time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
