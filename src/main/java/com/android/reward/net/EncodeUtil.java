/*
 * Converts between bytes and single-line Base64 text, which ParamsBuilder uses for the RSA-wrapped
 * key and for the signature it reads.
 */
package com.android.reward.net;

import android.util.Base64;

/**
 * Base64 编解码（不换行）
 */
public class EncodeUtil {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
