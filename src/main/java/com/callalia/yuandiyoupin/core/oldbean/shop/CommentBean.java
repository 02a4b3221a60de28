/*
 * One product comment, reduced to the commenter's nickname and the text, both strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 商品评论
 */
public class CommentBean {

    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
