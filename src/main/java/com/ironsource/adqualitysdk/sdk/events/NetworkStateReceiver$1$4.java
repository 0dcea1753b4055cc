/*
 * Notifies listeners of a disconnect before clearing the flag, so isConnected still returns true
 * inside onDisconnected.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class NetworkStateReceiver$1$4
        extends BaseTask {
    private NetworkStateReceiver$1 outer;

    public NetworkStateReceiver$1$4(NetworkStateReceiver$1 task) {
        outer = task;
    }

    @Override
    public final void execute() {
        outer.receiver.notifyDisconnected();
        NetworkStateReceiver.setConnectedState(outer.receiver, false);
    }
}
