// Stand-in for the ad-quality SDK's core: the state and steps its tasks call (loop flag, caches, tracker, sent names);
// no ad network is initialised here.
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkCore {
    private final RequestTracker tracker = new RequestTracker();
    private final Map<String, String> cache = new HashMap<>();
    private final Map<String, JSONObject> settingsCache = new HashMap<>();
    private final InitListener listener;
    final List<String> sent = new ArrayList<>();
    JSONObject config = new JSONObject();
    Map settings;
    boolean running;
    boolean ready;
    int loopStarts;

    public interface InitListener {
        void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
    }

    public SdkCore(InitListener listener) {
        this.listener = listener;
    }

    public final InitListener getListener() {
        return listener;
    }

    public static RequestTracker getTracker(SdkCore core) {
        return core.tracker;
    }

    public static Map<String, String> getCache(SdkCore core) {
        return core.cache;
    }

    public static Map<String, JSONObject> getSettingsCache(SdkCore core) {
        return core.settingsCache;
    }

    public static Map<String, JSONObject> getSdkSettings(SdkCore core) {
        return core.settingsCache;
    }

    public static boolean isRunning(SdkCore core) {
        return core.running;
    }

    public static void startLoop(SdkCore core) {
        core.running = true;
        core.loopStarts++;
    }

    public static void stopLoop(SdkCore core) {
        core.running = false;
    }

    public static void scheduleRefresh(SdkCore core) {
        TaskExecutor.schedule(new SdkCore$12(core), AppConfig.getInstance().getDelay());
    }

    public static void applyConfig(SdkCore core, JSONObject config) {
        core.config = config;
    }

    public static void notifyReady(SdkCore core, Context context) {
        core.ready = true;
    }

    public static void loadSettings(SdkCore core, Context context, Map settings, Runnable done) {
        core.settings = settings;
        TaskExecutor.execute(done);
    }

    // Copies the config's entries for the key into the JSON.
    public static void fillSettings(SdkCore core, String key, JSONObject json) {
        JSONObject entries = core.config.optJSONObject(key);
        if (entries == null) {
            return;
        }
        try {
            for (Iterator<String> names = entries.keys(); names.hasNext(); ) {
                String name = names.next();
                json.put(name, entries.get(name));
            }
        } catch (JSONException e) {
            Log.error("SdkCore", key, e);
        }
    }

    public static JSONObject prepare(SdkCore core, Context context, String key, Settings settings) {
        JSONObject json = new JSONObject();
        fillSettings(core, key, json);
        return json;
    }

    public static JSONObject buildSettings(SdkCore core, Settings entry) {
        return prepare(core, null, entry.getKey(), entry);
    }

    public static void processSetting(SdkCore core, Context context, String name, String key, List names, Runnable then) {
        send(core, context, name, null, null, core.settingsCache.get(key), false, null, then);
    }

    public static void sendAll(SdkCore core, Context context, List names, List keys, Runnable then) {
        for (int i = 0; i < names.size(); i++) {
            send(core, context, (String) names.get(i), null, null, core.settingsCache.get(keys.get(i)), false, null, null);
        }
        TaskExecutor.execute(then);
    }

    public static void send(SdkCore core, Context context, String name, String url, Request request, JSONObject prepared, boolean retry, Settings settings, Runnable then) {
        core.sent.add(name);
        if (then != null) {
            TaskExecutor.execute(then);
        }
    }
}
