/*
 * Wraps request JSON for the API and unwraps signed responses. buildParams draws a fresh AES key
 * for each request and encrypts the JSON with it. It then encrypts the key with the server's RSA
 * public key and adds an MD5 hex of the ciphertext. deconstruct verifies the server's signature
 * over the encrypted result with the same public key, recovers the AES key and decrypts.
 */
package com.android.reward.util;

import android.util.Pair;

import com.android.reward.net.AesUtil;
import com.android.reward.net.EncodeUtil;
import com.android.reward.net.RsaUtil;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;

/**
 * 请求参数加密与响应解密
 */
public class ParamsBuilder {
    /**
     * 服务端公钥（X.509，Base64）
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxgENAFs8m2+4vB+PH1HYlBxziG9w15Al/YLpHwRNs67MUAmR2RTMnwUC1uyjJHOFJ4IHeEpmG/0rRioWHjGOb3qfrk/Opy10+eyYbiIATkKOVubjF8G9qrKltUgQw2sdPD7yq0TPcu0JMkaAQM2i5elIWdujglVQEkJXv+UfJlW39M8DiWRnPwU3B4l7yPNadne+17WZwGKSldsXsCkb6xnK8rcT/+S/jdMwupKKh3CZj0m9qNVtHHWQJsYtccyLWZjCozML0y8X2m7CuD6Wwi7Soe6lyMuop5JAnNj1/t+TwQgN21LXWwbdWJq2QTaatLnDA0neF4E2bW/se8fH9QIDAQAB";
    /**
     * The 62 letters and digits that the key is drawn from.
     */
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    /**
     * 返回 Pair(check, Pair(key, data))：data 为 AES 加密的 json，key 为 RSA 加密的 AES 密钥，check 为 data 的 MD5
     */
    public static Pair buildParams(String json) {
        StringBuilder aesKey = new StringBuilder();
        // Sixteen ASCII characters make a 16-byte key, the length AES-128 takes.
        for (int i = 0; i < 16; i++) {
            aesKey.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        String data = AesUtil.encryptAes(aesKey.toString(), json);
        try {
            String key = EncodeUtil.encode(RsaUtil.encryptByPublicKey(aesKey.toString().getBytes(), PUBLIC_KEY));
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes());
            // %032x pads with leading zeros, so the MD5 is always 32 hex digits, even when the
            // digest starts with 0x0a.
            String check = String.format("%032x", new BigInteger(1, digest));
            return new Pair<>(check, new Pair<>(key, data));
        } catch (Exception e) {
            // Any crypto failure reaches the caller as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 验签并解密响应，返回 json，失败返回 null
     */
    public static String deconstruct(String check, String key, String result) {
        try {
            Signature signature = Signature.getInstance(RsaUtil.SIGN_ALGORITHM);
            signature.initVerify(RsaUtil.parsePublicKey(PUBLIC_KEY));
            signature.update(result.getBytes());
            // In a response, check is a Base64 signature, unlike the MD5 hex that requests carry.
            if (!signature.verify(EncodeUtil.decode(check))) {
                return null;
            }
            // The AES key arrives encrypted with the server's private key, so the public key
            // recovers it.
            byte[] aesKey = RsaUtil.decryptByPublicKey(EncodeUtil.decode(key), PUBLIC_KEY);
            return AesUtil.decryptAes(new String(aesKey), result);
        } catch (Exception e) {
            // Any failure, such as bad Base64, a bad key or bad ciphertext, returns null, just as
            // a failed signature does.
            return null;
        }
    }
}
