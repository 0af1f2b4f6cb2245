/*
 * Reads the current network state from Android's connectivity service and maps it onto
 * CommitteeNetworkStatus. One shared instance serves all callers, and each query reads the state
 * again, so nothing is cached between calls.
 */
package com.zalterix.sdk.networkstate.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the network status from Android's connectivity service.
 */
public class NetWorkUtils {
    private static NetWorkUtils instance;

    /**
     * Creates the shared instance on first use. It is synchronized so two threads calling for the
     * first time at once get the same object.
     */
    public static synchronized NetWorkUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NetWorkUtils();
        }
        return instance;
    }

    /**
     * Checks in a fixed order. No active network gives NO_NETWORK. An active network that is not
     * connected gives OUTAGE. A connected Wi-Fi network gives WIFI, and any other connected type
     * gives MOBILE.
     */
    public CommitteeNetworkStatus nowNetStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return CommitteeNetworkStatus.NO_NETWORK;
        }
        if (!info.isConnected()) {
            return CommitteeNetworkStatus.OUTAGE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? CommitteeNetworkStatus.WIFI : CommitteeNetworkStatus.MOBILE;
    }
}
