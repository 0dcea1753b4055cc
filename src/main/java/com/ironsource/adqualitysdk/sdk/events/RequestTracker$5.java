/*
 * Task that attaches a TaskCallback to the named TaskEntry of a RequestTracker, doing nothing when
 * no such entry exists. SdkCore$6$3 queues it with TaskCallback.DEFAULT.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class RequestTracker$5 extends BaseTask {
    private TaskEntry.TaskCallback callback;
    private String name;
    private RequestTracker tracker;

    public RequestTracker$5(final RequestTracker tracker, final String name, final TaskEntry.TaskCallback callback) {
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
