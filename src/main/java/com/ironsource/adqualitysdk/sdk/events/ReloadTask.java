/*
 * When run, flushes events on the manager of the EventGeneratedListener that created this task,
 * through AdEventManager.flushEvents.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ReloadTask extends BaseTask {
    private EventGeneratedListener parent;

    public ReloadTask(EventGeneratedListener eventGeneratedListener) {
        super();
        this.parent = eventGeneratedListener;
    }

    @Override
    public final void perform() {
        AdEventManager.flushEvents(this.parent.manager);
    }
}
