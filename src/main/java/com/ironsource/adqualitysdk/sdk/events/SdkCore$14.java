package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import java.util.List;

final class SdkCore$14 extends BaseTask {
    final /* synthetic */ SdkCore sdkCore;
    final /* synthetic */ Context val$context;
    final /* synthetic */ List val$keys;
    final /* synthetic */ List val$names;
    final /* synthetic */ BaseTask val$task;

    public SdkCore$14(final SdkCore sdkCore, final Context context, final List names, final List keys, final BaseTask task) {
        this.sdkCore = sdkCore;
        this.val$context = context;
        this.val$names = names;
        this.val$keys = keys;
        this.val$task = task;
    }

    @Override
    public final void execute() {
        TaskExecutor.execute(new SdkCore$14$5(this), AppConfig.getInstance().getDelay());
    }
}
