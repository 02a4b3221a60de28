/*
 * Holds a shipping address: consignee, phone, province, city and district names, and the address
 * line, all readable only through getters. It is Serializable so it can travel as an Intent extra,
 * for example read back with BaseActivity.getSerializableExtra.
 */
package com.callalia.yuandiyoupin.core.bean.addressin;

import java.io.Serializable;

/**
 * 收货地址, 从地址列表经Intent传回
 */
public class AddressBean implements Serializable {

    private String id;
    private String consignee;
    private String phone;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;

    public String getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getAddress() {
        return address;
    }
}
