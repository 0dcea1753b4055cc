/*
 * Stores each generated event and then hands it to the manager's dispatchEvent. A ReloadTask goes
 * along, which later calls flushEvents on the same manager.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

class EventGeneratedListener implements EventGenerator.EventCallback {
    final AdEventManager manager;

    public EventGeneratedListener(AdEventManager adEventManager) {
        this.manager = adEventManager;
    }

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        AdEventManager.getEventStorage(this.manager).store(jSONObject);
        AdEventManager.dispatchEvent(this.manager, jSONObject, new ReloadTask(this));
    }
}
