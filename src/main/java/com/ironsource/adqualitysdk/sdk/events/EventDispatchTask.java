/*
 * When run, hands one JSON event to each receiver in the list, in list order.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

final class EventDispatchTask extends BaseTask {
    private List eventReceivers;
    private JSONObject event;

    @Override
    public final void perform() throws UnsupportedEncodingException {
        // The raw list is cast without a check, so an element that is not an EventReceiver throws
        // ClassCastException only when it is reached. An empty list does nothing.
        for (EventReceiver onEventReceived : (List<EventReceiver>) this.eventReceivers) {
            onEventReceived.onEventReceived(this.event);
        }
    }

    public EventDispatchTask(List list, JSONObject jSONObject) {
        super();
        this.eventReceivers = list;
        this.event = jSONObject;
    }
}
