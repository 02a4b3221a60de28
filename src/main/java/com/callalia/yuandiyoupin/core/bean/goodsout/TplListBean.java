package com.callalia.yuandiyoupin.core.bean.goodsout;

/**
 * 小店模板列表(只在接口声明里用)
 */
public class TplListBean {
}
