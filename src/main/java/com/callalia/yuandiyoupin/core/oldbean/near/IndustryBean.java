/*
 * An id and name pair, both strings, read-only and null until filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

/**
 * 行业(只在接口声明里用)
 */
public class IndustryBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
