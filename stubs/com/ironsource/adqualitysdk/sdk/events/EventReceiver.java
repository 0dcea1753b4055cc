// Stand-in for the ad-quality SDK's event receiver.
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public interface EventReceiver {
    void onEventReceived(JSONObject event);
}
