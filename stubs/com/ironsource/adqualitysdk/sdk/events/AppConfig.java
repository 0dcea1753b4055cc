// Stand-in for the ad-quality SDK's app config: the config JSON, the retry delay, the events URL and change listeners.
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    JSONObject config = new JSONObject();
    long delay;
    String eventsUrl;
    final List<ConfigListener> listeners = new ArrayList<>();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public final JSONObject getConfig() {
        return config;
    }

    public final long getDelay() {
        return delay;
    }

    public final boolean isCached(String key, Map<String, ?> settings) {
        return settings.containsKey(key);
    }

    public final synchronized void addListener(ConfigListener listener) {
        listeners.add(listener);
    }
}
