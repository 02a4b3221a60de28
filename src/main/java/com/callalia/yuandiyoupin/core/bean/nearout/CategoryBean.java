/*
 * Filter choices for industry and business area, as two lists of id/name entries. Each entry also
 * has a mutable selection flag that the client sets while the user picks filters.
 */
package com.callalia.yuandiyoupin.core.bean.nearout;

import java.util.List;

/**
 * 行业和商圈筛选, is: 1未选 2选中(客户端自用)
 */
public class CategoryBean {

    private List<IndustryListBean> industry_list;
    private List<BusinessListBean> business_list;

    public List<IndustryListBean> getIndustry_list() {
        return industry_list;
    }

    public List<BusinessListBean> getBusiness_list() {
        return business_list;
    }

    public static class IndustryListBean {

        private String id;
        private String name;
        /**
         * The flag is a String, so compare it with equals on the text codes, not as ints. setIs
         * changes the entry in place, so every list holding that same object sees the new value.
         */
        private String is;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIs() {
            return is;
        }

        public void setIs(String is) {
            this.is = is;
        }
    }

    /**
     * Same fields and setter as IndustryListBean but a separate type, so code written for one list
     * does not accept the other.
     */
    public static class BusinessListBean {

        private String id;
        private String name;
        private String is;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIs() {
            return is;
        }

        public void setIs(String is) {
            this.is = is;
        }
    }
}
