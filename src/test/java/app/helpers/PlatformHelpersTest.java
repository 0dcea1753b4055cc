/*
 * Checks three things through Robolectric shadows. NetworkHelper must report each transport type.
 * The mixed-content helper must set the mode to always allow. InsetsHelper must set system and
 * stable insets on a builder, and enabling session tickets must reject a socket the platform does
 * not own.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.net.NetworkCapabilities;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;
import android.webkit.WebSettings;
import android.webkit.WebView;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The platform call helpers. */
@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {

    @Test
    public void networkHelperReportsTransportsAndAllowsMixedContent() {
        // Has wifi as its only transport, so every other check must be false.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(NetworkHelper.hasWifiTransport(wifi));
        assertFalse(NetworkHelper.hasVpnTransport(wifi));
        assertFalse(NetworkHelper.hasCellularTransport(wifi));
        assertFalse(NetworkHelper.hasEthernetTransport(wifi));
        assertFalse(NetworkHelper.hasWifiAwareTransport(wifi));
        assertFalse(NetworkHelper.hasLowpanTransport(wifi));

        // Every transport except wifi, so the wifi check alone is false.
        NetworkCapabilities others = ShadowNetworkCapabilities.newInstance();
        shadowOf(others).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(others).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        shadowOf(others).addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE);
        shadowOf(others).addTransportType(NetworkCapabilities.TRANSPORT_LOWPAN);
        shadowOf(others).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        assertTrue(NetworkHelper.hasVpnTransport(others));
        assertTrue(NetworkHelper.hasCellularTransport(others));
        assertTrue(NetworkHelper.hasEthernetTransport(others));
        assertTrue(NetworkHelper.hasWifiAwareTransport(others));
        assertTrue(NetworkHelper.hasLowpanTransport(others));
        assertFalse(NetworkHelper.hasWifiTransport(others));

        // A real WebView's settings, so the helper's mode change can be read back.
        WebSettings settings = new WebView(RuntimeEnvironment.getApplication()).getSettings();
        NetworkHelper.allowMixedContent(settings);
        assertEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, settings.getMixedContentMode());
    }

    /**
     * The deprecation warning comes from getSystemWindowInsets and getStableInsets.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void insetsHelperSetsInsetsAndSessionTickets() throws Exception {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        // Insets.of takes left, top, right and bottom, so these four values must come back in that
        // order.
        InsetsHelper.applySystemInsets(builder, Insets.of(1, 2, 3, 4));
        InsetsHelper.applyStableInsets(builder, Insets.of(5, 6, 7, 8));
        WindowInsets insets = builder.build();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), insets.getStableInsets());

        // A socket from the JVM's default SSL context.
        SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        // The JVM's socket is not the platform's own, which the platform refuses.
        assertFalse(SSLSockets.isSupportedSocket(socket));
        // The platform throws IllegalArgumentException for an unsupported socket, and the helper
        // must let it through.
        assertThrows(IllegalArgumentException.class, () -> InsetsHelper.enableSessionTickets(socket));
        // Closed only when the assertions above pass.
        socket.close();
    }

    /**
     * Returns the typed shadow, so addTransportType can be called on the capabilities.
     */
    private static ShadowNetworkCapabilities shadowOf(NetworkCapabilities capabilities) {
        return org.robolectric.Shadows.shadowOf(capabilities);
    }
}
