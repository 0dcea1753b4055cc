/*
 * Task that looks up the named TaskEntry in a RequestTracker and attaches a result callback to it
 * when run. If the tracker has no entry under that name, or its map has been set to null, it does
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class RequestTracker$1 extends BaseTask {
    private TaskEntry.TaskResultCallback callback;
    private String name;
    private RequestTracker tracker;

    public RequestTracker$1(final RequestTracker tracker, final String name, final TaskEntry.TaskResultCallback callback) {
        this.tracker = tracker;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        final TaskEntry entry = RequestTracker.getTask(this.tracker, this.name);
        if (entry != null) {
            entry.addCallback(this.callback);
        }
    }
}
