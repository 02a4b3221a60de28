/*
 * Id and name of one goods category, both strings, with no setters.
 */
package com.callalia.yuandiyoupin.core.bean.orderin;

/**
 * 商品分类(只在接口声明里用)
 */
public class GoodsCategoryLeft {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
