/*
 * Delivers one response body to its callback as a separately scheduled task; the cache key given
 * to the constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ConnectionManager$5$2
        extends BaseTask {
    private ResponseCallback callback;
    private String body;

    public ConnectionManager$5$2(ResponseCallback responseCallback, String cacheKey, String responseBody) {
        callback = responseCallback;
        body = responseBody;
    }

    @Override
    public final void execute() {
        callback.onResponse(body);
    }
}
