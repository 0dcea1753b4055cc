/*
 * Task that toggles the SdkCore loop: it calls startLoop when isRunning reports false and stopLoop
 * when it reports true.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$12$3 extends BaseTask {
    private SdkCore$12 parent;

    public SdkCore$12$3(final SdkCore$12 parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        if (!SdkCore.isRunning(this.parent.sdkCore)) {
            SdkCore.startLoop(this.parent.sdkCore);
        } else {
            SdkCore.stopLoop(this.parent.sdkCore);
        }
    }
}
