/*
 * Answers yes/no questions about the device's active network: capabilities() looks up the
 * NetworkCapabilities of the active network, and each public check tests one capability or
 * transport on them. Every check returns false when there is no connectivity service, no active
 * network or no capabilities.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** The device's current network, read from ConnectivityManager. */
public final class ConnectivityChecker {
    private ConnectivityChecker() {
    }

    static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network gives null capabilities, which every caller reads as
        // false.
        Network network = manager == null ? null : manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    public static boolean isConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isOnMobileData(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** True when connected through anything but Wi-Fi or Ethernet. */
    public static boolean isNotOnWifi(Context context) {
        // No network at all returns false here, so this is not simply the opposite of a Wi-Fi
        // check.
        NetworkCapabilities caps = capabilities(context);
        return caps != null && !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    /** True when an active VPN carries the traffic. */
    public static boolean isVpnActive(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
