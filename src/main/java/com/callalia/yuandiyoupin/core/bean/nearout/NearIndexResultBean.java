package com.callalia.yuandiyoupin.core.bean.nearout;

/**
 * 周边首页(只在接口声明里用)
 */
public class NearIndexResultBean {
}
