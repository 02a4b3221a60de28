package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 搜索结果(只在接口声明里用)
 */
public class SearchResultBean {
}
