/*
 * Task that completes the named TaskEntry of a RequestTracker with the stored CallResult.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class RequestTracker$4 extends BaseTask {
    private CallResult result;
    private String name;
    private boolean flag;
    private RequestTracker tracker;

    public RequestTracker$4(final RequestTracker tracker, final String name, final CallResult result, final boolean flag) {
        this.tracker = tracker;
        this.name = name;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public final void execute() {
        // getTask returns null once the tracker's map has been set to null or the name was never
        // added, so in those cases the completion is dropped.
        final TaskEntry entry = RequestTracker.getTask(this.tracker, this.name);
        if (entry != null) {
            entry.complete(this.result);
        }
    }
}
