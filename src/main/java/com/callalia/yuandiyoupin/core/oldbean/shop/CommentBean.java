package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 商品评论(只在接口声明里用)
 */
public class CommentBean {
}
