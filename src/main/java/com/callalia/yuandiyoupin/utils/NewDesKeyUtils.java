/*
 * Builds an 8-character key from 62 letters and digits, each drawn on its own by SecureRandom, so
 * its UTF-8 form is exactly the 8 bytes that DESKeySpec reads.
 */
package com.callalia.yuandiyoupin.utils;

import java.security.SecureRandom;

/**
 * 生成新的des_key
 */
public class NewDesKeyUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 随机8位字母数字
     */
    public static String new_des_key() {
        StringBuilder key = new StringBuilder(8);
        for (int i = 0; i < 8; i++) {
            key.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return key.toString();
    }
}
