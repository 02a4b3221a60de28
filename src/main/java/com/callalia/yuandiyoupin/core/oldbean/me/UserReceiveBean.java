package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * 红包倒计时, 没有字段被读
 */
public class UserReceiveBean {
}
