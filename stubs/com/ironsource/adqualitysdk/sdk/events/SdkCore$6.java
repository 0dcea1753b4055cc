// Stand-in for the ad-quality SDK core's task of an ad network that needs a newer SDK: runs SdkCore$6$3.
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$6 extends BaseTask {
    final SdkCore sdkCore;
    final Settings entry;

    SdkCore$6(SdkCore sdkCore, Settings entry) {
        this.sdkCore = sdkCore;
        this.entry = entry;
    }

    @Override
    public final void execute() {
        TaskExecutor.execute(new SdkCore$6$3(this));
    }
}
