// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.http.utils.ConnectionUtils,
// written from its callers: they ask whether the device has a usable internet connection.
package com.calvitro.mobile.lib.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    /** Whether the active network is connected (as the app's own checks read it: the active network's info). */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
