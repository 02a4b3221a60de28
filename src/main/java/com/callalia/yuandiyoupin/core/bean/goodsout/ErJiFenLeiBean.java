package com.callalia.yuandiyoupin.core.bean.goodsout;

/**
 * 二级分类(只在接口声明里用)
 */
public class ErJiFenLeiBean {
}
