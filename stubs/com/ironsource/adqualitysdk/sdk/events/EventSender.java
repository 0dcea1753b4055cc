// Stand-in for the ad-quality SDK's event sender: only its finish callback is used here.
package com.ironsource.adqualitysdk.sdk.events;

public final class EventSender {
    public interface Callback {
        void onFinished();
    }
}
