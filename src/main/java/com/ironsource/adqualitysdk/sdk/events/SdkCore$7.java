/*
 * Task that calls deliver on a stored CallResult, on whichever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$7 extends BaseTask {
    private CallResult result;

    public SdkCore$7(final CallResult result) {
        this.result = result;
    }

    @Override
    public final void execute() {
        this.result.deliver();
    }
}
