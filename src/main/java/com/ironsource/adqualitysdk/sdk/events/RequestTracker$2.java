/*
 * Task that empties a RequestTracker's map and then sets it to null. After that, the tracker's
 * lookups return null and addTask ignores new names.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class RequestTracker$2 extends BaseTask {
    private RequestTracker tracker;

    public RequestTracker$2(final RequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        RequestTracker.getTasks(this.tracker).clear();
        RequestTracker.setTasks(this.tracker, null);
    }
}
