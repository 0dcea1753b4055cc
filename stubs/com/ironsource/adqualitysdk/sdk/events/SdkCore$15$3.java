// Stand-in for the ad-quality SDK core's main-looper step of SdkCore$15: sends the named request, then runs its task.
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$15$3 extends BaseTask {
    private final SdkCore$15 parent;
    private final String name;

    SdkCore$15$3(SdkCore$15 parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public final void execute() {
        SdkCore.send(parent.sdkCore, parent.context, name, parent.request == null ? null : parent.request.getUrl(),
                parent.request, null, false, null, parent.task);
    }
}
