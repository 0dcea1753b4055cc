/*
 * Task that runs the Runnable stored on its SdkCore$9 parent, so that Runnable executes on the
 * executor.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkCore$9$5 extends BaseTask {
    private SdkCore$9 parent;

    public SdkCore$9$5(final SdkCore$9 parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        this.parent.runnable.run();
    }
}
