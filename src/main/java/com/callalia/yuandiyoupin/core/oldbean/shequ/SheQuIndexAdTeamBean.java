/*
 * Wraps the list of nearby team leaders. Each entry has an id, name, avatar, address, phone and
 * business hours, all as strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.shequ;

import java.util.List;

/**
 * 附近团长
 */
public class SheQuIndexAdTeamBean {

    /**
     * This key is camelCase, unlike the snake_case keys inside each entry, and the field name has
     * to match the key.
     */
    private List<TeamListBean> teamList;

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public static class TeamListBean {

        private String id;
        private String name;
        private String headimgurl;
        private String address;
        private String phone;
        private String business_hours;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getBusiness_hours() {
            return business_hours;
        }
    }
}
