package com.callalia.yuandiyoupin.core.oldbean;

/**
 * 红包规则(只在接口声明里用)
 */
public class RedbagRuleBean {
}
