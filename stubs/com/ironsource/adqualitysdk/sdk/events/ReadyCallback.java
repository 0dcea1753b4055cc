// Stand-in for the ad-quality SDK's ready callback.
package com.ironsource.adqualitysdk.sdk.events;

public interface ReadyCallback {
    void onReady();
}
