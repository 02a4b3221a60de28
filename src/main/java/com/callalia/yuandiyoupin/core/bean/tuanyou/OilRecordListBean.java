/*
 * Oil card records returned by DoughoiloutServer.user_oil_card_list: a single list, with no paging
 * fields in this bean.
 */
package com.callalia.yuandiyoupin.core.bean.tuanyou;

import java.util.List;

/**
 * 油卡记录
 */
public class OilRecordListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record row: card number, amount and time, all as strings.
     */
    public static class ListBean {

        private String card_no;
        private String money;
        private String add_time;

        public String getCard_no() {
            return card_no;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
