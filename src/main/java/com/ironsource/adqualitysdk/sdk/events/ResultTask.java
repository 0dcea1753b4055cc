/*
 * When run, passes the response to the listener's onResult, the counterpart of ErrorTask's onError
 * path.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ResultTask extends BaseTask {
    private EventChainTask parent;
    private Response response;

    public ResultTask(EventChainTask eventChainTask, Response response) {
        super();
        this.parent = eventChainTask;
        this.response = response;
    }

    @Override
    public final void perform() {
        this.parent.outer.listener.onResult(this.response);
    }
}
