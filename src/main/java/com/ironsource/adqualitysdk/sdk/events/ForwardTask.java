/*
 * Wraps a PlainTask as a BaseTask; running it hands the wrapped task to TaskExecutor.runNow.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ForwardTask extends BaseTask {
    private PlainTask task;

    public ForwardTask(PlainTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskExecutor.runNow(this.task);
    }
}
