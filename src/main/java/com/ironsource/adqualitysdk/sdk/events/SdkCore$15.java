/*
 * Task that registers a request under the lower-cased form of its name with the SdkCore's
 * RequestTracker, then posts a SdkCore$15$3 through TaskExecutor.executeMain carrying that same
 * lower-cased name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

final class SdkCore$15 extends BaseTask {
    final Context context;
    final String name;
    final Request request;
    final SdkCore sdkCore;
    final BaseTask task;

    public SdkCore$15(final SdkCore sdkCore, final String name, final Context context, final Request request, final BaseTask task) {
        this.sdkCore = sdkCore;
        this.name = name;
        this.context = context;
        this.request = request;
        this.task = task;
    }

    @Override
    public final void execute() {
        // Lower-casing once here means the tracker entry and the follow-up task share one key.
        // toLowerCase without a locale uses the device's default locale.
        final String taskName = this.name.toLowerCase();
        SdkCore.getTracker(this.sdkCore).addTask(taskName);
        TaskExecutor.executeMain(new SdkCore$15$3(this, taskName));
    }
}
