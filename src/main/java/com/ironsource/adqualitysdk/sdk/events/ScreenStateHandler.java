/*
 * Reacts to each screen state change by cancelling everything pending on the manager's handler and
 * posting a fresh ScreenStateTask. Whether that task runs at once or after a delay depends on the
 * state and on a flag fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ScreenStateHandler implements ScreenStateMonitor.ScreenStateListener {
    final AdEventManager manager;
    private boolean isForeground;

    public ScreenStateHandler(AdEventManager adEventManager, boolean z) {
        this.manager = adEventManager;
        this.isForeground = z;
    }

    @Override
    public final void onStateChanged(int i) {
        // Passing null clears every pending post on this handler, so quick successive changes
        // leave only the latest task.
        AdEventManager.getHandler(this.manager).removeCallbacksAndMessages(null);
        // The task runs at once when the manager allows the state or isForeground is set;
        // otherwise it waits getScreenDelay milliseconds.
        AdEventManager.getHandler(this.manager).postDelayed(new ScreenStateTask(this), (AdEventManager.isStateAllowed(this.manager, i) || this.isForeground) ? 0 : AdEventManager.getScreenDelay(this.manager));
    }
}
