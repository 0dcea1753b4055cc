/*
 * Sets the receiver's connected flag before notifying listeners, so a listener that queries
 * isConnected inside onConnected sees true.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class NetworkStateReceiver$1$2
        extends BaseTask {
    private NetworkStateReceiver$1 outer;

    public NetworkStateReceiver$1$2(NetworkStateReceiver$1 task) {
        outer = task;
    }

    @Override
    public final void execute() {
        NetworkStateReceiver.setConnectedState(outer.receiver, true);
        outer.receiver.notifyConnected();
    }
}
