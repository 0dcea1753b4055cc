package com.ironsource.adqualitysdk.sdk.events;

final class ConnectionManager$5$5
        implements ConnectivityListener {
    private Request2 val$request;
    private ResponseCallback val$callback;
    private ConnectionManager$5 outer;

    public ConnectionManager$5$5(ConnectionManager$5 task, Request2 request, ResponseCallback callback) {
        outer = task;
        val$request = request;
        val$callback = callback;
    }

    @Override
    public final void onConnected() {
        ConnectionManager.getNetworkHolder(outer.manager).getReceiver().removeListener(this);
        ConnectionManager.sendRequest(outer.manager, val$request, val$callback);
    }
}
