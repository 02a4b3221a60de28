/*
 * Holds one string, msg, read-only and null until filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.channel;

/**
 * 看视频积分结果
 */
public class Integralbean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
