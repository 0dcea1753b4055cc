/*
 * Deferred half of LifecycleTracker.reportEvent: run calls sendTo, which repeats the dispatch for
 * the same name and arguments with initial false.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

final class EventTask extends BaseTask {
    private LifecycleTracker outer;

    private String message;

    private List items;

    public EventTask(
        LifecycleTracker outer,
        String message,
        List items
    ) {
        this.outer = outer;
        this.message = message;
        this.items = items;
    }

    @Override
    public final void run() {
        LifecycleTracker.sendTo(this.outer, this.message, this.items);
    }
}
