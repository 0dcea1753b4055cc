/*
 * When run, calls onFinished on the held EventSender callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class FinishTask extends BaseTask {
    private EventSender.Callback callback;

    public FinishTask(EventSender.Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void perform() {
        this.callback.onFinished();
    }
}
