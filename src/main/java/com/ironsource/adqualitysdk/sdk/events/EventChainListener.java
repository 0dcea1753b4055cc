/*
 * Handles an event from EventGenerator. It stores the event, then dispatches it through the
 * manager's dispatcher with a request built from the manager's config. An EventChainTask wrapping
 * this object goes along so that outcomes can reach the held ResponseListener.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventChainListener implements EventGenerator.EventCallback {
    final AdEventManager manager;
    final JSONArray array;
    final List list;
    final ResponseListener listener;

    public EventChainListener(AdEventManager adEventManager, JSONArray jSONArray, List list, ResponseListener responseListener) {
        this.manager = adEventManager;
        this.array = jSONArray;
        this.list = list;
        this.listener = responseListener;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        AdEventManager.getEventStorage(this.manager).store(jSONObject);
        AdEventManager.getDispatcher(this.manager).dispatch(AdEventManager.getRequestBuilder(this.manager).build(AdEventManager.getConfig(this.manager)), jSONObject, new EventChainTask(this));
    }
}
