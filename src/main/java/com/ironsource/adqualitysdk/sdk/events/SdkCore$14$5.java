/*
 * Task that calls SdkCore.sendAll with the context, name list, key list and follow-up task held by
 * its SdkCore$14 parent.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$14$5 extends BaseTask {
    private SdkCore$14 parent;

    public SdkCore$14$5(final SdkCore$14 parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        SdkCore.sendAll(this.parent.sdkCore, this.parent.context, this.parent.names, this.parent.keys, this.parent.task);
    }
}
