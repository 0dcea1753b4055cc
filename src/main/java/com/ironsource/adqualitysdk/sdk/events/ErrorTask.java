/*
 * When run, passes the failed response and its message to the ResponseListener's onError, reached
 * through the chain task's outer listener.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ErrorTask extends BaseTask {
    private EventChainTask parent;
    private Response response;
    private String message;

    public ErrorTask(EventChainTask eventChainTask, Response response, String str) {
        super();
        this.parent = eventChainTask;
        this.response = response;
        this.message = str;
    }

    @Override
    public final void perform() {
        this.parent.outer.listener.onError(this.response, this.message);
    }
}
