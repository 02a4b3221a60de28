/*
 * Holds a user level value and its display name, both strings, read through getters only.
 */
package com.callalia.yuandiyoupin.core.oldbean.MaterialCenter;

/**
 * 用户等级
 */
public class UserLevelBean {

    private String level;
    private String name;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
