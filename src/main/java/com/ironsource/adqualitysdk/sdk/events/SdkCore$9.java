/*
 * Task that queues the caller's Runnable on TaskExecutor via SdkCore$9$5 and then calls
 * notifyReady on the SdkCore. Because the Runnable is queued rather than run inline, notifyReady
 * may happen before it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

final class SdkCore$9 extends BaseTask {
    private Context context;
    private SdkCore sdkCore;
    final Runnable runnable;

    public SdkCore$9(final SdkCore sdkCore, final Runnable runnable, final Context context) {
        this.sdkCore = sdkCore;
        this.runnable = runnable;
        this.context = context;
    }

    @Override
    public final void execute() {
        TaskExecutor.execute(new SdkCore$9$5(this));
        SdkCore.notifyReady(this.sdkCore, this.context);
    }
}
