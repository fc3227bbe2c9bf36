/*
 * Turns a byte count into a readable size using 1024-based units.
 */
package com.android.reward.util;

import java.text.DecimalFormat;

public class FileUtil {

    /**
     * A byte count with two decimals in B, KB, MB or GB, e.g. 1572864 gives "1.50MB".
     */
    public static String formetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            // For example, 512 gives "512.00B".
            return df.format(size) + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576d) + "MB";
        }
        // From 1073741824 bytes upward, so 2147483648 gives "2.00GB".
        return df.format(size / 1073741824d) + "GB";
    }
}
