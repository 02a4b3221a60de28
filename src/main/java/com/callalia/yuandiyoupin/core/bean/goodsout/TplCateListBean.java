package com.callalia.yuandiyoupin.core.bean.goodsout;

/**
 * 小店分类和模板(只在接口声明里用)
 */
public class TplCateListBean {
}
