package com.callalia.yuandiyoupin.core.bean.goodproduct;

/**
 * 视频专区(只在接口声明里用)
 */
public class ProductVideoListBean {
}
