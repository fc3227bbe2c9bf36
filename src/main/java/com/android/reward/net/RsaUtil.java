/*
 * Encrypts and decrypts with an RSA public key and PKCS#1 v1.5 padding, in blocks, so inputs
 * longer than one RSA block work. Both cipher methods first call parsePublicKey, which turns an
 * EncodeUtil-encoded X.509 key into a PublicKey. The block sizes match a 2048-bit key: 245
 * plaintext bytes per block in, 256 ciphertext bytes per block out. The cipher methods print a
 * stack trace and return null on failure rather than throw.
 */
package com.android.reward.net;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
    public static final String SIGN_ALGORITHM = String.valueOf(new char[]{'M', 'D', '5', 'w', 'i', 't', 'h', 'R', 'S', 'A'});

    /**
     * Rsa公钥解密
     *
     * @param encryptedData 加密数据
     * @param publicKey     公钥
     */
    public static byte[] decryptByPublicKey(byte[] encryptedData, String publicKey)
            throws Exception {
        try {

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, parsePublicKey(publicKey));
            int inputLen = encryptedData.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            while (inputLen - offSet > 0) {
                // Each 256-byte ciphertext block is decrypted on its own, so 768 bytes of input
                // take three passes, at offsets 0, 256 and 512.
                if (inputLen - offSet > 256) {
                    cache = cipher.doFinal(encryptedData, offSet, 256);
                } else {
                    cache = cipher.doFinal(encryptedData, offSet, inputLen
                            - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // offSet is recomputed from the block count rather than added to, which gives the
                // same 256-byte steps.
                offSet = i * 256;
            }
            byte[] decryptedData = out.toByteArray();
            out.close();
            return decryptedData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * rsa加密
     *
     * @param originalData 原始字符串字节数组
     * @param key          加密用的key
     */
    public static byte[] encryptByPublicKey(byte[] originalData, String key)
            throws Exception {
        try {

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(key));

            int inputLen = originalData.length;
            System.out.println("inputLen = " + inputLen);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                // PKCS#1 v1.5 padding takes 11 bytes, so a 256-byte block holds at most 245 data
                // bytes. A 600-byte input splits into 245, 245 and 110 bytes and yields 768 bytes
                // of ciphertext, which decryptByPublicKey splits back at 256.
                if (inputLen - offSet > 245) {
                    cache = cipher.doFinal(originalData, offSet, 245);
                } else {
                    cache = cipher.doFinal(originalData, offSet, inputLen
                            - offSet);
                    System.out.println("cache = " + cache.length);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * 245;
            }
            byte[] encryptedData = out.toByteArray();
            System.out.println("out = " + encryptedData.length);
            out.close();
            return encryptedData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析公钥生成PublicKey对象
     *
     * @param key 编码后的公钥
     */
    public static PublicKey parsePublicKey(String key) throws Exception {
        try {
            // A NoSuchAlgorithm, InvalidKeySpec or NullPointer exception makes this return null;
            // any other exception propagates to the caller, whose catch in the two cipher methods
            // turns it into null.
            byte[] data = EncodeUtil.decode(key);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
            // 得到Key Factory对象
            KeyFactory kf = KeyFactory.getInstance("RSA");
            // 得到公钥对象
            return kf.generatePublic(spec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
        return null;
    }
}
