// Stand-in for the ad-quality SDK's named-event listener.
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public interface EventListener {
    void onEventReceived(String eventName, List<Object> arguments);
}
