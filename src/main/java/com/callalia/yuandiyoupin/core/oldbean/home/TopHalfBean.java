/*
 * Data for the top of the product page: a category strip, a banner and three ad slots that all use
 * AdBean, plus three featured goods. Each slot is its own field, so slots are read by name rather
 * than by index. Any slot left unfilled stays null independently of the others.
 */
package com.callalia.yuandiyoupin.core.oldbean.home;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

import java.util.List;

/**
 * 产品页顶部
 */
public class TopHalfBean {

    private List<CategoryBean> category;
    private List<AdBean> banner;
    /**
     * ad1, ad2 and ad3 are separate lists of the same type, so adding a fourth slot means adding a
     * new field and getter.
     */
    private List<AdBean> ad1;
    private List<AdBean> ad2;
    private List<AdBean> ad3;
    /**
     * These are single objects, not a list, so each featured item can be null on its own.
     */
    private GoodsBean goods_one;
    private GoodsBean goods_two;
    private GoodsBean goods_third;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<AdBean> getBanner() {
        return banner;
    }

    public List<AdBean> getAd1() {
        return ad1;
    }

    public List<AdBean> getAd2() {
        return ad2;
    }

    public List<AdBean> getAd3() {
        return ad3;
    }

    public GoodsBean getGoods_one() {
        return goods_one;
    }

    public GoodsBean getGoods_two() {
        return goods_two;
    }

    public GoodsBean getGoods_third() {
        return goods_third;
    }

    public static class CategoryBean {

        private String id;
        private String name;
        private String photo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }

    public static class GoodsBean {

        private String id;
        private String title;
        private String thumb;
        /**
         * price and market_price are both strings, so compare them only after parsing.
         */
        private String price;
        private String market_price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
