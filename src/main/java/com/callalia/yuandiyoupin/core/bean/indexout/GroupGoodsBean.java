package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 分组商品(只在接口声明里用)
 */
public class GroupGoodsBean {
}
