package com.callalia.yuandiyoupin.core.bean.goodproduct;

/**
 * 产品列表(只在接口声明里用)
 */
public class ProductListBean {
}
