/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding. The key and IV are built
 * once in the constructor from the UTF-8 bytes of two strings. Encoding accepts an OkHttp request
 * body, whose bytes pass through an Okio buffer, or a string, and returns Base64 with no line
 * breaks. Decoding turns that Base64 text back into a UTF-8 string. Each call creates its own
 * Cipher, so only key and iv are shared, and crypto failures are logged and return null.
 */
package com.bribero.networklib.util;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.RequestBody;

import okio.Buffer;

/**
 * 3DES(DESede/CBC/PKCS5Padding)加解密，密文以Base64编码
 */
public class ThreeDES {

    private String TAG = "ThreeDES";

    private AlgorithmParameterSpec iv = null;// 加密算法的参数接口，IvParameterSpec是它的一个实现
    private Key key = null;

    /**
     * The key string needs at least 24 UTF-8 bytes, and only the first 24 are used; the IV must be
     * exactly 8 bytes or every later Cipher.init fails. A non-ASCII character counts as two or
     * more bytes.
     */
    public ThreeDES(String TDESKey, String TDESIv) {
        try {
            //设置密钥参数
            DESedeKeySpec keySpec = new DESedeKeySpec(TDESKey.getBytes(StandardCharsets.UTF_8));
            //设置向量
            iv = new IvParameterSpec(TDESIv.getBytes(StandardCharsets.UTF_8));
            // 获得密钥工厂
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");
            //得到密钥对象
            key = keyfactory.generateSecret(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException e) {
            // On failure key stays null, so each encode or decode then throws InvalidKeyException
            // inside its own try and returns null.
            Log.d(TAG, e.getMessage());
        }
    }

    public String encode(RequestBody body) {
        // The body writes its bytes into this in-memory buffer, and readByteArray then drains it
        // for encryption.
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            // 得到加密对象Cipher
            Cipher enCipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // 设置工作模式为加密模式，给出密钥和向量
            enCipher.init(Cipher.ENCRYPT_MODE, key, iv);
            //执行加密操作
            byte[] pasByte=enCipher.doFinal(buffer.readByteArray());
            // PKCS5 pads to a multiple of 8 bytes: a 10-byte body becomes 16 bytes of ciphertext,
            // which is 24 Base64 characters.
            return Base64.encodeToString(pasByte,Base64.NO_WRAP);

        } catch (IOException | NoSuchAlgorithmException
                | InvalidAlgorithmParameterException | InvalidKeyException
                | BadPaddingException | NoSuchPaddingException
                | IllegalBlockSizeException e) {
            // Failures, including an IOException while writing the body, print a stack trace and
            // give null.
            e.printStackTrace();
        }
        return null;
    }

    public String encode(String param) {
        try {
            // 得到加密对象Cipher
            Cipher enCipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // 设置工作模式为加密模式，给出密钥和向量
            enCipher.init(Cipher.ENCRYPT_MODE, key, iv);
            //执行加密操作
            byte[] pasByte=enCipher.doFinal(param.getBytes(StandardCharsets.UTF_8));
            // This gives the same output as the body overload when the body holds the same bytes.
            return Base64.encodeToString(pasByte,Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException | InvalidKeyException
                | NoSuchPaddingException | InvalidAlgorithmParameterException
                | BadPaddingException | IllegalBlockSizeException e) {
            Log.d(TAG, e.getMessage());
        }
        return null;
    }

    public String decode(String param) {
        try {
            // 得到解密对象Cipher
            Cipher deCipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // 设置工作模式为解密模式，给出密钥和向量
            deCipher.init(Cipher.DECRYPT_MODE, key, iv);
            // DEFAULT decoding tolerates line breaks, so NO_WRAP output decodes. Malformed Base64
            // throws IllegalArgumentException, which is not caught here, while a wrong key usually
            // ends in BadPaddingException and null.
            byte[] pasByte=deCipher.doFinal(Base64.decode(param,Base64.DEFAULT));
            return new String(pasByte, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | InvalidKeyException
                | NoSuchPaddingException | BadPaddingException
                | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            Log.d(TAG, e.getMessage());
        }
        return null;
    }
}
