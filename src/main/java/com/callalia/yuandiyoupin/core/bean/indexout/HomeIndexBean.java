package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 新首页(只在接口声明里用)
 */
public class HomeIndexBean {
}
