/*
 * Oil order summary: two money strings, three counters, a VIP end date and a list of money/time
 * records. It is filled from DoughoiloutServer.get_oil_order. Every value stays a string and is
 * never parsed here.
 */
package com.callalia.yuandiyoupin.core.bean.tuanyou;

import java.util.List;

/**
 * 团油订单
 */
public class OilOrderbean {

    private String pay_money;
    private String money;
    /**
     * count1 to count3 are independent string values, returned as received.
     */
    private String count1;
    private String count2;
    private String count3;
    private UserVipBean user_vip;
    private List<ListBean> list;

    public String getPay_money() {
        return pay_money;
    }

    public String getMoney() {
        return money;
    }

    public String getCount1() {
        return count1;
    }

    public String getCount2() {
        return count2;
    }

    public String getCount3() {
        return count3;
    }

    public UserVipBean getUser_vip() {
        return user_vip;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Nested holder for one end_date string; user_vip itself is null when the response omits it.
     */
    public static class UserVipBean {

        private String end_date;

        public String getEnd_date() {
            return end_date;
        }
    }

    /**
     * One record: an amount and a time, both unparsed strings.
     */
    public static class ListBean {

        private String money;
        private String add_time;

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
