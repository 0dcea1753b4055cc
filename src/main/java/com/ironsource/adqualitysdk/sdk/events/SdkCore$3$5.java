/*
 * Completion task given to processSetting. If the SdkCore still reports running, it schedules
 * another loadSettings pass after AppConfig's delay; otherwise nothing further is scheduled.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$3$5 extends BaseTask {
    final SdkCore$3 outer;

    public SdkCore$3$5(final SdkCore$3 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        if (SdkCore.isRunning(this.outer.sdkCore)) {
            TaskExecutor.schedule(new SdkCore$3$5$4(this), AppConfig.getInstance().getDelay());
        }
    }
}
