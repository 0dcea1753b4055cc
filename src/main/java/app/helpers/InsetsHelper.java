/*
 * Static one-line wrappers over platform calls: two copy an Insets value onto a
 * WindowInsets.Builder as system-window or stable insets, and one turns on TLS session tickets for
 * an SSLSocket.
 */
package app.helpers;

import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class InsetsHelper {
    public static void applySystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
