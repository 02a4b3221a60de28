/*
 * Category entry shaped like AdBean without title, content or colour; NearTopBean reuses it for
 * three of its lists.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 分类入口
 */
public class CatelistBean {

    private String name;
    private String photo;
    private String module;
    private String link;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getModule() {
        return module;
    }

    public String getLink() {
        return link;
    }
}
