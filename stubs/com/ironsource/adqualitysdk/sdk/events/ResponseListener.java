// Stand-in for the ad-quality SDK's response listener of a chained event.
package com.ironsource.adqualitysdk.sdk.events;

public interface ResponseListener {
    void onResult(Response response);

    void onError(Response response, String message);
}
