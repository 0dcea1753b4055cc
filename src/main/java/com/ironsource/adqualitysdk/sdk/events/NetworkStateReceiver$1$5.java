/*
 * Clears the connected flag before notifying listeners, so a listener that checks isConnected
 * inside onDisconnected already sees false.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class NetworkStateReceiver$1$5
        extends BaseTask {
    private NetworkStateReceiver$1 outer;

    public NetworkStateReceiver$1$5(NetworkStateReceiver$1 task) {
        outer = task;
    }

    @Override
    public final void execute() {
        NetworkStateReceiver.setConnectedState(outer.receiver, false);
        outer.receiver.notifyDisconnected();
    }
}
