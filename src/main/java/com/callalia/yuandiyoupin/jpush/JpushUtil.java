/*
 * Registers the given alias with the JPush push service, passing 1 as the call's sequence number.
 */
package com.callalia.yuandiyoupin.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送别名: 用户id交给推送服务
 */
public class JpushUtil {

    public static void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context, 1, alias);
    }
}
