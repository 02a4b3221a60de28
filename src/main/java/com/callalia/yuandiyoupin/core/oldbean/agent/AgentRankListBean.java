/*
 * One ranking entry whose money stays an unparsed string. With no setters, its fields can only be
 * filled reflectively.
 */
package com.callalia.yuandiyoupin.core.oldbean.agent;

/**
 * 代理商排行
 */
public class AgentRankListBean {

    private String nickname;
    private String headimgurl;
    private String money;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getMoney() {
        return money;
    }
}
