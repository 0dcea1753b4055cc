package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

final class SdkCore$15 extends BaseTask {
    final /* synthetic */ Context val$context;
    final /* synthetic */ String val$name;
    final /* synthetic */ Request val$request;
    final /* synthetic */ SdkCore sdkCore;
    final /* synthetic */ BaseTask val$task;

    public SdkCore$15(final SdkCore sdkCore, final String name, final Context context, final Request request, final BaseTask task) {
        this.sdkCore = sdkCore;
        this.val$name = name;
        this.val$context = context;
        this.val$request = request;
        this.val$task = task;
    }

    @Override
    public final void execute() {
        final String lowerCase = this.val$name.toLowerCase();
        SdkCore.getTracker(this.sdkCore).addTask(lowerCase);
        TaskExecutor.executeMain(new SdkCore$15$3(this, lowerCase));
    }
}
