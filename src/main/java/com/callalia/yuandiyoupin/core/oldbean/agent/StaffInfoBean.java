/*
 * Wraps the salesperson's profile in one nested object. Callers go through getSatff and then the
 * nested getters, so a missing wrapper yields null before any field is reached.
 */
package com.callalia.yuandiyoupin.core.oldbean.agent;

/**
 * 业务员中心(键名satff照旧)
 */
public class StaffInfoBean {

    private SatffBean satff;

    public SatffBean getSatff() {
        return satff;
    }

    public static class SatffBean {

        private String staff_id;
        private String name;
        private String headimgurl;
        /**
         * money and yesMoney are strings as received, so parse them before any arithmetic.
         */
        private String money;
        private String yesMoney;
        private String phone;
        private String area;

        public String getStaff_id() {
            return staff_id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMoney() {
            return money;
        }

        public String getYesMoney() {
            return yesMoney;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }
    }
}
