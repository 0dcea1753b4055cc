/*
 * Task whose only job is to pass a SdkCore$12$3 toggle task, which reads sdkCore from this object,
 * to TaskExecutor.execute.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$12 extends BaseTask {
    final SdkCore sdkCore;

    public SdkCore$12(final SdkCore sdkCore) {
        this.sdkCore = sdkCore;
    }

    @Override
    public final void execute() {
        TaskExecutor.execute(new SdkCore$12$3(this));
    }
}
