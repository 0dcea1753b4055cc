/*
 * Holds a context, lists of names and keys and a follow-up task, and on execute hands a
 * SdkCore$14$5 to TaskExecutor with AppConfig's current delay, so sendAll runs later rather than
 * inline. The constructor takes names before keys. The fields are package-visible because the
 * nested task reads them.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import java.util.List;

final class SdkCore$14 extends BaseTask {
    final SdkCore sdkCore;
    final Context context;
    final List keys;
    final List names;
    final BaseTask task;

    public SdkCore$14(final SdkCore sdkCore, final Context context, final List names, final List keys, final BaseTask task) {
        this.sdkCore = sdkCore;
        this.context = context;
        this.names = names;
        this.keys = keys;
        this.task = task;
    }

    @Override
    public final void execute() {
        TaskExecutor.execute(new SdkCore$14$5(this), AppConfig.getInstance().getDelay());
    }
}
