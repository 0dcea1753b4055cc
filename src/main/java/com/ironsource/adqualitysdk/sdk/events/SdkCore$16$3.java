/*
 * Task that calls startLoop on the SdkCore only while isRunning reports true; otherwise it does
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$16$3 extends BaseTask {
    private SdkCore$16 parent;

    public SdkCore$16$3(final SdkCore$16 parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        if (SdkCore.isRunning(this.parent.sdkCore)) {
            SdkCore.startLoop(this.parent.sdkCore);
        }
    }
}
