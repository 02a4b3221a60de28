/*
 * Carries one realname string; the lower-case class name is legal Java and must be matched exactly
 * wherever it is referenced.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

/**
 * 按手机号查到的用户
 */
public class baseInfoBean {

    private String realname;

    public String getRealname() {
        return realname;
    }
}
