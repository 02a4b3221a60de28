/*
 * Personal-center payload in three parts: the user profile, a list of identity names and a pair of
 * ads. Nested types carry each part, and the profile links on to a shop id through ShopinfoBean.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

import java.util.List;

/**
 * 个人中心
 */
public class UserInfoNewBean {

    /**
     * The type here is the nested AdBean declared below, not the indexout one, because the nested
     * name shadows the package class inside this file.
     */
    private UserBean user;
    private List<IdentityBean> identity;
    private AdBean ad;

    public UserBean getUser() {
        return user;
    }

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public AdBean getAd() {
        return ad;
    }

    public static class UserBean {

        private String id;
        private String headimgurl;
        private String nickname;
        private String money;
        private String money_back;
        private String phone;
        /**
         * Flags such as is_agent, is_shop and is_shop_staff are strings, so test them by text
         * comparison.
         */
        private String is_agent;
        private String is_shop;
        private String level;
        private String agent_id;
        private String is_shop_staff;
        /**
         * is_paypwd is the only int flag and reads 0 when absent, unlike the string flags, which
         * read null.
         */
        private int is_paypwd;
        /**
         * shopinfo is null when the response sends none, so check it before calling getId.
         */
        private ShopinfoBean shopinfo;

        public String getId() {
            return id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_back() {
            return money_back;
        }

        public String getPhone() {
            return phone;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public String getIs_shop() {
            return is_shop;
        }

        public String getLevel() {
            return level;
        }

        public String getAgent_id() {
            return agent_id;
        }

        public String getIs_shop_staff() {
            return is_shop_staff;
        }

        public int getIs_paypwd() {
            return is_paypwd;
        }

        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }
    }

    public static class ShopinfoBean {

        private String id;

        public String getId() {
            return id;
        }
    }

    public static class IdentityBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * This nested AdBean shadows the indexout class within this file, which is why its fields
     * spell out the full package name; it holds two single ads.
     */
    public static class AdBean {

        private com.callalia.yuandiyoupin.core.bean.indexout.AdBean midden_ad;
        private com.callalia.yuandiyoupin.core.bean.indexout.AdBean down_ad;

        public com.callalia.yuandiyoupin.core.bean.indexout.AdBean getMidden_ad() {
            return midden_ad;
        }

        public com.callalia.yuandiyoupin.core.bean.indexout.AdBean getDown_ad() {
            return down_ad;
        }
    }
}
