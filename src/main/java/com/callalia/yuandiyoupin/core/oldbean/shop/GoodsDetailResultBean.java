/*
 * Data for the goods detail screen. The top level combines the goods record, gallery images, spec
 * price rows and spec groups, store and system contacts, two group-buy user lists, user images,
 * goods_kind and is_receive. The spec rows reuse DefSpecPriceBean, whose settable is mark lets a
 * screen track the chosen row. The nested GoodsBean here shadows the separate GoodsBean class in
 * the same package, so an unqualified reference inside this file means the nested one.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import com.callalia.yuandiyoupin.core.oldbean.UserImageBean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailResultBean {

    private GoodsBean goods;
    private List<String> images;
    private List<DefSpecPriceBean> def_spec_price;
    private List<SpecListBean> spec_list;
    private SystemBean system;
    private ShopBean shop;
    /**
     * group_list and new_group share one element type, so the same row handling can serve both
     * lists.
     */
    private List<GroupUserBean> group_list;
    private List<GroupUserBean> new_group;
    private List<UserImageBean> user_image;
    private String goods_kind;
    /**
     * A primitive int that reads 0 when never filled, while goods_kind beside it is a string.
     */
    private int is_receive;

    public GoodsBean getGoods() {
        return goods;
    }

    public List<String> getImages() {
        return images;
    }

    public List<DefSpecPriceBean> getDef_spec_price() {
        return def_spec_price;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public SystemBean getSystem() {
        return system;
    }

    public ShopBean getShop() {
        return shop;
    }

    public List<GroupUserBean> getGroup_list() {
        return group_list;
    }

    public List<GroupUserBean> getNew_group() {
        return new_group;
    }

    public List<UserImageBean> getUser_image() {
        return user_image;
    }

    public String getGoods_kind() {
        return goods_kind;
    }

    public int getIs_receive() {
        return is_receive;
    }

    /**
     * A richer record than the list-item GoodsBean: it adds group-buy counts, shipping, service
     * info and a countdown.
     */
    public static class GoodsBean {

        private String id;
        private String name;
        private String subhead;
        private String thumb;
        /**
         * share_url and content are passed through as strings; nothing here builds or escapes
         * them.
         */
        private String share_url;
        private String content;
        private String price;
        /**
         * price and group_price are separate strings, so a price difference needs both parsed,
         * e.g. 59.00 minus 39.90 gives 19.10.
         */
        private String group_price;
        private String sell_count;
        private String shipping_fee;
        private String free_use_describe;
        /**
         * Several counters here are strings, not numbers, so parse them before any arithmetic.
         */
        private String group_count_number;
        private String history_count;
        private String team_people_num;
        private String defeat_money;
        private String success_number;
        private String defeat_number;
        private String service_name;
        private String hot_id;
        /**
         * is_countdown is a string flag kept apart from last_time, a long that reads 0 when never
         * filled.
         */
        private String is_countdown;
        private long last_time;
        /**
         * A list of plain strings, null when never filled. The getter returns this same list.
         */
        private List<String> service_info;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getThumb() {
            return thumb;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getSell_count() {
            return sell_count;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public String getFree_use_describe() {
            return free_use_describe;
        }

        public String getGroup_count_number() {
            return group_count_number;
        }

        public String getHistory_count() {
            return history_count;
        }

        public String getTeam_people_num() {
            return team_people_num;
        }

        public String getDefeat_money() {
            return defeat_money;
        }

        public String getSuccess_number() {
            return success_number;
        }

        public String getDefeat_number() {
            return defeat_number;
        }

        public String getService_name() {
            return service_name;
        }

        public String getHot_id() {
            return hot_id;
        }

        public String getIs_countdown() {
            return is_countdown;
        }

        public long getLast_time() {
            return last_time;
        }

        public List<String> getService_info() {
            return service_info;
        }
    }

    /**
     * One spec group: a name and its items, where each item is an id and label pair.
     */
    public static class SpecListBean {

        private String name;
        private List<SpecItemBean> spec_item;

        public String getName() {
            return name;
        }

        public List<SpecItemBean> getSpec_item() {
            return spec_item;
        }
    }

    /**
     * Declared at the outer level rather than inside SpecListBean, so it can be named directly as
     * GoodsDetailResultBean.SpecItemBean.
     */
    public static class SpecItemBean {

        private String id;
        private String item;

        public String getId() {
            return id;
        }

        public String getItem() {
            return item;
        }
    }

    /**
     * Holds one phone string from the system block, separate from the shop's own phone.
     */
    public static class SystemBean {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    public static class ShopBean {

        private String shop_id;
        private String name;
        private String address;
        private String phone;
        /**
         * Coordinates are strings, so parse both before any distance or map use.
         */
        private String latitude;
        private String longitude;

        public String getShop_id() {
            return shop_id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
