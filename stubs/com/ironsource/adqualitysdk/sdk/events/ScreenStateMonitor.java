// Stand-in for the ad-quality SDK's screen state monitor: counts its restarts (no device screen here).
package com.ironsource.adqualitysdk.sdk.events;

public final class ScreenStateMonitor {
    int restarts;

    public interface ScreenStateListener {
        void onStateChanged(int state);
    }

    final void restart() {
        restarts++;
    }
}
