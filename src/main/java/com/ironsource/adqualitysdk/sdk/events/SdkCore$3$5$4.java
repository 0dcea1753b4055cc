/*
 * Task that calls SdkCore.loadSettings again, using the context, settings and callback of the
 * SdkCore$3 reached through its SdkCore$3$5 parent.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$3$5$4 extends BaseTask {
    private SdkCore$3$5 parent;

    public SdkCore$3$5$4(final SdkCore$3$5 parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        SdkCore.loadSettings(this.parent.outer.sdkCore, this.parent.outer.context, this.parent.outer.settings, this.parent.outer.callback);
    }
}
