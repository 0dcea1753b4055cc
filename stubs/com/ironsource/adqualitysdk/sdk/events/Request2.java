// Stand-in for the ad-quality SDK's retryable request: a request that counts its retries.
package com.ironsource.adqualitysdk.sdk.events;

public final class Request2 extends Request {
    int retries;

    public Request2(String url) {
        super(url);
    }

    public final void prepareRetry() {
        retries++;
    }
}
