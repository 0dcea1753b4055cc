/*
 * Task that handles one settings key for a SdkCore. If AppConfig reports the key as not cached for
 * the SDK's settings, it fills a new JSONObject for the key, stores it in the settings cache and
 * schedules a loadSettings retry after the configured delay. Otherwise it processes the setting
 * with a SdkCore$3$5 completion task, which may schedule the next load.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class SdkCore$3 extends BaseTask {
    final Runnable callback;
    final Context context;
    private String key;
    private String name;
    private List names;
    final SdkCore sdkCore;
    final Map settings;

    public SdkCore$3(final SdkCore sdkCore, final String key, final Context context, final String name, final List names, final Map settings, final Runnable callback) {
        this.sdkCore = sdkCore;
        this.key = key;
        this.context = context;
        this.name = name;
        this.names = names;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        if (!AppConfig.getInstance().isCached(this.key, SdkCore.getSdkSettings(this.sdkCore))) {
            JSONObject settings = new JSONObject();
            SdkCore.fillSettings(this.sdkCore, this.key, settings);
            SdkCore.getSettingsCache(this.sdkCore).put(this.key, settings);
            // The return keeps processSetting from running for an uncached key; that path
            // continues through the SdkCore$3$2 retry instead.
            TaskExecutor.schedule(new SdkCore$3$2(this), AppConfig.getInstance().getDelay());
            return;
        }
        SdkCore.processSetting(this.sdkCore, this.context, this.name, this.key, this.names, new SdkCore$3$5(this));
    }
}
