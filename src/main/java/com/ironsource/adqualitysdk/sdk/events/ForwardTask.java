package com.ironsource.adqualitysdk.sdk.events;

final class ForwardTask extends BaseTask {
    private BaseTask2 task;

    public ForwardTask(BaseTask2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskExecutor.runNow(this.task);
    }
}
