package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$8 extends BaseTask {
    private java.lang.Runnable runnable;

    public SdkCore$8(final java.lang.Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
