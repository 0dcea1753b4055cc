// Stand-in for the ad-quality SDK's response body callback.
package com.ironsource.adqualitysdk.sdk.events;

public interface ResponseCallback {
    void onResponse(String body);
}
