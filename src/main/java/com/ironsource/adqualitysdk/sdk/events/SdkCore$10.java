/*
 * Task that prepares data for a key and sends a request with it. On execute, SdkCore.prepare runs
 * first with the context, key and settings. Its result then goes to SdkCore.send together with the
 * name, URL, request, the literal true, the same settings and the follow-up task, so prepare
 * always completes before send starts on the same thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

final class SdkCore$10 extends BaseTask {
    private SdkCore sdkCore;
    private Context context;
    private String key;
    private Settings settings;
    private String name;
    private String url;
    private Request request;
    private BaseTask task;

    public SdkCore$10(final SdkCore sdkCore, final Context context, final String key, final Settings settings, final String name, final String url, final Request request, final BaseTask task) {
        this.sdkCore = sdkCore;
        this.context = context;
        this.key = key;
        this.settings = settings;
        this.name = name;
        this.url = url;
        this.request = request;
        this.task = task;
    }

    @Override
    public final void execute() {
        SdkCore.send(this.sdkCore, this.context, this.name, this.url, this.request, SdkCore.prepare(this.sdkCore, this.context, this.key, this.settings), true, this.settings, this.task);
    }
}
