/*
 * Symmetric DES text cipher: encode turns UTF-8 text into one-line Base64 cipher text and
 * decodeValue reverses it. Both build a fresh Cipher through cipher(), so a text only decodes with
 * the key it was encoded with.
 */
package com.callalia.yuandiyoupin.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加解密(ECB/PKCS5Padding), 密文为Base64文本
 */
public class DesEcbUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 加密
     *
     * @param key  des_key(取前8位)
     * @param text 明文
     */
    public static String encode(String key, String text) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(UTF_8));
        // NO_WRAP keeps the Base64 output on a single line with no line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 解密
     *
     * @param key  des_key(取前8位)
     * @param text Base64密文
     */
    public static String decodeValue(String key, String text) throws Exception {
        byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.DEFAULT));
        return new String(data, UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec reads only the first 8 bytes of the key's UTF-8 form and throws when there
        // are fewer, so an 8-letter key from NewDesKeyUtils fits exactly.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(UTF_8))));
        return cipher;
    }
}
