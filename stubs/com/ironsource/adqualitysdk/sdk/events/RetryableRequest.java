// Stand-in for the ad-quality SDK's retryable request: a request that counts its retries.
package com.ironsource.adqualitysdk.sdk.events;

public final class RetryableRequest extends Request {
    int retries;

    public RetryableRequest(String url) {
        super(url);
    }

    public final void prepareRetry() {
        retries++;
    }
}
