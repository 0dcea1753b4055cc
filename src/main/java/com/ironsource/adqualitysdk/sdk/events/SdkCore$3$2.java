/*
 * Task that calls SdkCore.loadSettings again with the context, settings map and callback stored on
 * its SdkCore$3 parent.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$3$2 extends BaseTask {
    private SdkCore$3 parent;

    public SdkCore$3$2(final SdkCore$3 parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        SdkCore.loadSettings(this.parent.sdkCore, this.parent.context, this.parent.settings, this.parent.callback);
    }
}
