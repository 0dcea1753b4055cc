// Stand-in for the ad-quality SDK's connectivity listener.
package com.ironsource.adqualitysdk.sdk.events;

public interface ConnectivityListener {
    void onConnected();

    /** A listener that only waits for the network does nothing when it goes. */
    default void onDisconnected() {
    }
}
