/*
 * Answers two connectivity questions from the active network that ConnectivityManager reports;
 * both answers are false when no network is active.
 */
package com.android.reward.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Available only means a connection is possible, which is a weaker condition than
        // connected.
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        // Returns null when no network is active; the call needs the ACCESS_NETWORK_STATE
        // permission.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
