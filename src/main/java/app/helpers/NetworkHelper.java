/*
 * Static checks that each ask a NetworkCapabilities whether it lists one transport type, plus one
 * setter that lets a WebView load mixed content.
 */
package app.helpers;

import android.net.NetworkCapabilities;
import android.webkit.WebSettings;

public abstract class NetworkHelper {
    /**
     * Each check is independent; a capabilities object can list several transports at once, so
     * more than one of these can return true for the same network.
     */
    public static boolean hasVpnTransport(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean hasEthernetTransport(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    public static boolean hasWifiAwareTransport(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE);
    }

    public static boolean hasLowpanTransport(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN);
    }

    public static void allowMixedContent(WebSettings settings) {
        // With this mode a page loaded over HTTPS may still load subresources over plain HTTP.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }


    public static boolean hasWifiTransport(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean hasCellularTransport(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
