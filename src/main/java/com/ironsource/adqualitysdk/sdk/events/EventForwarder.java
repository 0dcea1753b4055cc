/*
 * Relays each received event three times. It sends the event directly with the third argument
 * true. It then passes two DeliveryTasks to runTask, one with flag false and one with flag true.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

final class EventForwarder implements EventListener {
    final ActivityEventDispatcher dispatcher;

    public EventForwarder(ActivityEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onEventReceived(String eventName, List<Object> arguments) {
        ActivityEventDispatcher.sendEvent(this.dispatcher, eventName, true, false, arguments);
        ActivityEventDispatcher.runTask(this.dispatcher, new DeliveryTask(this, eventName, false, arguments), false);
        // runTask's third argument matches the task's own flag, so each mode is paired with its
        // own delivery.
        ActivityEventDispatcher.runTask(this.dispatcher, new DeliveryTask(this, eventName, true, arguments), true);
    }
}
