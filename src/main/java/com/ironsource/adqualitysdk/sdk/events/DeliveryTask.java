/*
 * Built by EventForwarder: run sends the stored name and arguments through the forwarder's
 * dispatcher with the third argument false and the fourth set to flag.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

final class DeliveryTask extends PlainTask {
    private EventForwarder outer;

    private String message;

    private List items;

    /**
     * EventForwarder creates one task with false and one with true.
     */
    private boolean flag;

    public DeliveryTask(
        EventForwarder outer,
        String message,
        boolean flag,
        List items
    ) {
        this.outer = outer;
        this.message = message;
        this.flag = flag;
        this.items = items;
    }

    @Override
    public final void run() {
        ActivityEventDispatcher.sendEvent(this.outer.dispatcher, this.message, false, this.flag, this.items);
    }
}
