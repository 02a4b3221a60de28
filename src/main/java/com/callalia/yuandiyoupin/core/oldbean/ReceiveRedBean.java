/*
 * Holds a goods red packet's id, amount and counters as strings. Because last_red_num is a string,
 * the 可领 check means comparing with "1", not 1.
 */
package com.callalia.yuandiyoupin.core.oldbean;

/**
 * 商品红包, last_red_num为1时可领
 */
public class ReceiveRedBean {

    private String id;
    private String money;
    private String last_red_num;
    private String user_red_num;
    private String is_must_share;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getLast_red_num() {
        return last_red_num;
    }

    public String getUser_red_num() {
        return user_red_num;
    }

    public String getIs_must_share() {
        return is_must_share;
    }
}
