/*
 * Wraps a list of AddressBean; the list is null, not empty, when the response omits it.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;

import java.util.List;

/**
 * 用户地址列表
 */
public class UserAddressInfoBean {

    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }
}
