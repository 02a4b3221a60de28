package com.callalia.yuandiyoupin.core.oldbean.channel;

/**
 * 待上架商品(只在接口声明里用)
 */
public class WaitGoodsListBean {
}
