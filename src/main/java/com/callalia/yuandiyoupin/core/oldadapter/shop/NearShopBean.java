/*
 * Models the shop search response. The top-level list wraps a shop list, and each ShopBean holds
 * id, name, thumbnail, address, phone, latitude and longitude, all as strings, so coordinates need
 * parsing before any numeric use. NearShopAdapter reads name, thumb and address. A field left
 * unset reads as null from its getter.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import java.util.List;

/**
 * 搜索商家结果
 */
public class NearShopBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<ShopBean> shop;

        public List<ShopBean> getShop() {
            return shop;
        }
    }

    public static class ShopBean {

        private String shop_id;
        private String name;
        private String thumb;
        private String address;
        private String phone;
        private String lat;
        private String lng;

        public String getShop_id() {
            return shop_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
