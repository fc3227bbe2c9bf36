/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5 padding, using the caller's string key and a
 * fixed 16-byte IV. EncodeUtil turns ciphertext into text on the way out and back into bytes on
 * the way in, so decryptAes only accepts what encryptAes produced with the same key. Both methods
 * catch every exception and return null.
 */
package com.android.reward.net;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)

    public static String decryptAes(String encryptKey, String message) {
        try {

            IvParameterSpec v =  new IvParameterSpec("asdfjqiwoelkqjer".getBytes(StandardCharsets.UTF_8));
            // The key's UTF-8 bytes are used directly, so they must be 16, 24 or 32 bytes long;
            // any other length makes init throw, and the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, v);
            byte[] decrypted = cipher.doFinal(EncodeUtil.decode(message));
            // Uses the platform default charset, matching the plain getBytes() call in encryptAes.
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * aes加密
     *
     * @param encryptKey 加密用的key
     * @param message    加密字符串
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String encryptAes(String encryptKey, String message) {
        try {
            IvParameterSpec v =  new IvParameterSpec("asdfjqiwoelkqjer".getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec,v );
            byte[] encrypted = cipher.doFinal(message.getBytes());
            return EncodeUtil.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
