// Stand-in for the ad-quality SDK's config change listener.
package com.ironsource.adqualitysdk.sdk.events;

public interface ConfigListener {
    void onConfigChanged();
}
