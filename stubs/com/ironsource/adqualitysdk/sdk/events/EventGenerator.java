// Stand-in for the ad-quality SDK's event generator: only its callback is used here.
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class EventGenerator {
    public interface EventCallback {
        void onEventGenerated(JSONObject event);
    }
}
