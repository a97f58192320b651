/*
 * Provides Triple-DES (DESede) in CBC mode with PKCS5 padding in two forms. The String form UTF-8
 * encodes the text and Base64-wraps the ciphertext, and the byte[] form works on raw bytes. Each
 * call builds its own key, IV and Cipher from its arguments, so calls share no cipher state.
 * getKey and getRandomString produce random alphanumeric key material, and getKey also overwrites
 * the two static fields.
 */
package com.bribero.networklib.util;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DES3Util {
    // 密钥
    private static String secretKey = "123456781234567812345678aaa";
    //向量
    private static String iv = "3213abcd";
    // 加解密统一使用的编码方式
    private final static String encoding = "utf-8";

    // 生成新的随机密钥和向量,返回 向量 + 密钥
    public static String getKey() {

        // 24 characters is the key length DESedeKeySpec reads and 8 is the DES block size, so the
        // returned 32-character string splits as IV = first 8 and key = last 24.
        secretKey = DES3Util.getRandomString(24);
        iv = DES3Util.getRandomString(8);

        return iv + secretKey;
    }

    /**
     * 生成指定长度的随机字符串
     */
    public static String getRandomString(int length) {
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(62) yields 0 to 61, one index per character of the 62-letter alphabet; a
            // length of 0 or below returns an empty string.
            int number = random.nextInt(62);
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789QWERTYUIOPASDFGHJKLMNBVCXZ".charAt(number));
        }
        return sb.toString();
    }

    /**
     * 获取当前的时间戳
     */
    public static String getTimeStame() {
        // Milliseconds since the epoch as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 3DES CBC加密,结果为Base64字符串,key必须是长度大于等于 3*8 = 24 位
     */
    public static String encode(String plainText, String secretKey, String iv) throws Exception {
        // 创建des密钥的规则
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
        // 创建密钥管理工作
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");
        //创建密钥
        SecretKey secrekey = keyfactory.generateSecret(spec);
        //使用CBC模式，需要一个向量iv，可增加加密算法的强度
        IvParameterSpec ivp = new IvParameterSpec(iv.getBytes());
        // DESedeKeySpec above throws if the key has fewer than 24 bytes and ignores any bytes
        // after the 24th, and init rejects an IV that is not exactly 8 bytes. Key and IV bytes use
        // the platform default charset, while the plaintext uses UTF-8.
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secrekey, ivp);
        byte[] encoded = cipher.doFinal(plainText.getBytes(encoding));
        // Base64.DEFAULT inserts line breaks, so long output spans several lines; decode accepts
        // that form.
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    /**
     * 3DES CBC解密,输入为Base64字符串,key必须是长度大于等于 3*8 = 24 位
     */
    public static String decode(String encryptText, String secretKey, String iv) throws Exception {
        // --解密的key
        DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
        // --Chipher对象解密
        // 创建密钥管理工作
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        //创建密钥
        SecretKey secrekey = keyfactory.generateSecret(dks);

        //使用CBC模式，需要一个向量iv，可增加加密算法的强度
        IvParameterSpec ivp = new IvParameterSpec(iv.getBytes());
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secrekey, ivp);

        // --通过base64,将字符串转成byte[]
        byte[] bytesrc = Base64.decode(encryptText, Base64.DEFAULT);
        // Throws BadPaddingException when the padding check fails, as can happen with a wrong key
        // or IV.
        byte[] retByte = cipher.doFinal(bytesrc);
        return new String(retByte, encoding);
    }

    // 加密
    public static byte[] des3EncodeCBC(byte[] key, byte[] iv, byte[] data) throws Exception {

        // --加密的key
        DESedeKeySpec dks = new DESedeKeySpec(key);
        // --Chipher对象加密
        // 创建密钥管理工作
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        //创建密钥
        SecretKey secrekey = keyfactory.generateSecret(dks);

        //使用CBC模式，需要一个向量iv，可增加加密算法的强度
        IvParameterSpec ivp = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secrekey, ivp);

        // No Base64 or charset step here. Output length rounds up to the next multiple of 8, e.g.
        // 10 bytes give 16, and 16 bytes give 24 because a full padding block is added.
        return cipher.doFinal(data);
    }

    // 解密
    public static byte[] des3DecodeCBC(byte[] key, byte[] iv, byte[] data) throws Exception {
        // --解密的key
        DESedeKeySpec dks = new DESedeKeySpec(key);

        // --Chipher对象解密
        // 创建密钥管理工作
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        //创建密钥
        SecretKey secrekey = keyfactory.generateSecret(dks);

        //使用CBC模式，需要一个向量iv，可增加加密算法的强度
        IvParameterSpec ivp = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, secrekey, ivp);

        // Mirrors des3EncodeCBC; the key and IV must match the ones used to encrypt.
        return cipher.doFinal(data);
    }
}
