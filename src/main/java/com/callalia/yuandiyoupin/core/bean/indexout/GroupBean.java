package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 头部分组(只在接口声明里用)
 */
public class GroupBean {
}
