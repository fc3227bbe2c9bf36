/*
 * Maps the dialogs' radio buttons to option numbers and each option to a battery threshold and a
 * close delay, by indexing into parallel arrays. Options count from 1, so the index is always the
 * option minus 1.
 */
package com.belvevik.flashlight.freetool.activity;

import belvevik.flashlight.freetools.R;

/**
 * Option tables of the power and time dialogs: radio buttons rb1..rb8 are options 1..8, and
 * option 8 is "never".
 */
public class CloseOptions {
    private static final int[] RADIO_IDS = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6, R.id.rb7, R.id.rb8};
    // Battery percent below which the light stops; 0 never stops it.
    private static final int[] POWER_PERCENT = {5, 10, 15, 20, 25, 30, 40, 0};
    /**
     * The long literal keeps every multiple of it in long arithmetic.
     */
    private static final long MINUTE = 60 * 1000L;
    // Close delay; the last one is far enough away never to come.
    private static final long[] CLOSE_DELAY = {MINUTE, 3 * MINUTE, 5 * MINUTE, 10 * MINUTE, 15 * MINUTE,
            30 * MINUTE, 60 * MINUTE, Long.MAX_VALUE / 2};

    /**
     * Option number of a radio button; any other id (none checked) reads as option 8.
     */
    public static int optionOf(int radioViewId) {
        for (int i = 0; i < RADIO_IDS.length; i++) {
            if (RADIO_IDS[i] == radioViewId) {
                return i + 1;
            }
        }
        return 8;
    }

    /**
     * Option must be 1 to 8; 0 or 9 throws ArrayIndexOutOfBoundsException. For example, option 3
     * gives R.id.rb3.
     */
    public static int radioIdOf(int option) {
        return RADIO_IDS[option - 1];
    }

    /**
     * Option 4 gives 20, so the light stops below 20 percent.
     */
    public static int powerPercent(int powerOption) {
        return POWER_PERCENT[powerOption - 1];
    }

    /**
     * Option 5 gives 15 * 60000 = 900000 ms. Option 8's Long.MAX_VALUE / 2 leaves room to add the
     * current time without overflowing a long.
     */
    public static long closeDelay(int timeOption) {
        return CLOSE_DELAY[timeOption - 1];
    }
}
