package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 启动图(只在接口声明里用)
 */
public class StartImageBean {
}
