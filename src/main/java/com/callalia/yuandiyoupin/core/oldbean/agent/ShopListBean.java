/*
 * Data for an agent's shop list page: the viewer's avatar, the agent's area and totals, one page
 * of shops and a paging cursor. Each nested static class mirrors one nested object in the data,
 * and callers read them only through getters. Any part left unfilled stays null, so each getter's
 * result needs a null check before its own getters are used.
 */
package com.callalia.yuandiyoupin.core.oldbean.agent;

import java.util.List;

/**
 * 代理商的商家列表
 */
public class ShopListBean {

    private UserInfoBean userInfo;
    private AgentBean agent;
    private List<ShopsBean> shops;
    private PageBean page;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public AgentBean getAgent() {
        return agent;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public PageBean getPage() {
        return page;
    }

    public static class UserInfoBean {

        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    public static class AgentBean {

        private String areaInfo;
        private String allShopMoney;
        private String allShopYesMoney;

        public String getAreaInfo() {
            return areaInfo;
        }

        public String getAllShopMoney() {
            return allShopMoney;
        }

        public String getAllShopYesMoney() {
            return allShopYesMoney;
        }
    }

    public static class ShopsBean {

        private String id;
        private String name;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * If the page object itself is never filled, getPage returns null, so check it before reading
     * these counters. Inside it, either int reads 0 when its key was not filled.
     */
    public static class PageBean {

        private int page;
        private int max_page;

        public int getPage() {
            return page;
        }

        public int getMax_page() {
            return max_page;
        }
    }
}
