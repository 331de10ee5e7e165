/*
 * Reports whether the currently active network claims internet access, returning false when there
 * is no connectivity service, no active network or no capability data.
 */
package com.quarobex.video.downloader.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkStatusChecker {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities
                        = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not
                    // that a connection was confirmed.
                    return networkCapabilities
                            .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
            }
        }

        return false;
    }
}
