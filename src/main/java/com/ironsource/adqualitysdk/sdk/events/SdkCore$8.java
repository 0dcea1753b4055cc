/*
 * Task that wraps a Runnable so it can go through the task executor; execute just runs it.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$8 extends BaseTask {
    private Runnable runnable;

    public SdkCore$8(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
