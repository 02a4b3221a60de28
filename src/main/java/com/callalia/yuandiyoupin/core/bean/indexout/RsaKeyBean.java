/*
 * Single-field carrier whose getter hands back des_key unchanged.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * des_key解密后的内容
 */
public class RsaKeyBean {

    private String des_key;

    public String getDes_key() {
        return des_key;
    }
}
