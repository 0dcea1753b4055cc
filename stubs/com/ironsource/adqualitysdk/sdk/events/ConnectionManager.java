// Stand-in for the ad-quality SDK's connection manager: queues requests until ready, keeps response bodies by key,
// and reaches the network state receiver.
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConnectionManager {
    static String baseUrl;
    private final Context context;
    private final List<Runnable> pending = new ArrayList<>();
    private final Map<String, String> cache = new HashMap<>();
    private NetworkStateReceiver receiver;

    public ConnectionManager(Context context) {
        this.context = context;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static List<Runnable> getPending(ConnectionManager manager) {
        return manager.pending;
    }

    public static Map<String, String> getCache(ConnectionManager manager) {
        return manager.cache;
    }

    public static ConnectionManager getNetworkHolder(ConnectionManager manager) {
        return manager;
    }

    public final synchronized NetworkStateReceiver getReceiver() {
        if (receiver == null) {
            receiver = new NetworkStateReceiver(context);
        }
        return receiver;
    }

    public static void sendRequest(ConnectionManager manager, RetryableRequest request, ResponseCallback callback) {
        synchronized (manager.pending) {
            manager.pending.add(new ConnectionManager$5(manager, request.getUrl(), request, request.getUrl(), callback));
        }
    }

    public final void retryRequest(RetryableRequest request, ResponseCallback callback) {
        sendRequest(this, request, callback);
    }
}
