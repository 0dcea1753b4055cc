/*
 * Waits for connectivity on behalf of one request, then resends it with the same callback once the
 * receiver reports a connection.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ConnectionManager$5$5
        implements ConnectivityListener {
    private RetryableRequest request;
    private ResponseCallback callback;
    private ConnectionManager$5 outer;

    public ConnectionManager$5$5(ConnectionManager$5 task, RetryableRequest request, ResponseCallback callback) {
        outer = task;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onConnected() {
        // Removing itself first means this listener fires for only one reconnect, so a later
        // reconnect does not send the same request again.
        ConnectionManager.getNetworkHolder(outer.manager).getReceiver().removeListener(this);
        ConnectionManager.sendRequest(outer.manager, request, callback);
    }
}
