/*
 * Carries a single rule text, read through getContent.
 */
package com.callalia.yuandiyoupin.core.oldbean;

/**
 * 红包规则
 */
public class RedbagRuleBean {

    private String content;

    public String getContent() {
        return content;
    }
}
