// Stand-in for the ad-quality SDK's event manager: stores events, hands them to its receivers or posts them to the
// events URL (no event server is rebuilt), and restarts its screen monitor on a main-looper handler.
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class AdEventManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    final List<JSONObject> events = new ArrayList<>();
    final List<EventReceiver> receivers = new ArrayList<>();
    final Set<Integer> allowedStates = new HashSet<>();
    ScreenStateMonitor monitor;
    long screenDelay;

    public static AdEventManager getEventSource(AdEventManager manager) {
        return manager;
    }

    public static AdEventManager getEventStorage(AdEventManager manager) {
        return manager;
    }

    public static AdEventManager getDispatcher(AdEventManager manager) {
        return manager;
    }

    public static AdEventManager getRequestBuilder(AdEventManager manager) {
        return manager;
    }

    public static AppConfig getConfig(AdEventManager manager) {
        return AppConfig.getInstance();
    }

    public static Handler getHandler(AdEventManager manager) {
        return manager.handler;
    }

    public static Thread.UncaughtExceptionHandler getDefaultHandler(AdEventManager manager) {
        return manager.defaultHandler;
    }

    public static boolean isStateAllowed(AdEventManager manager, int state) {
        return manager.allowedStates.contains(state);
    }

    public static long getScreenDelay(AdEventManager manager) {
        return manager.screenDelay;
    }

    public static void restartScreenMonitor(AdEventManager manager) {
        manager.monitor.restart();
    }

    public static void scheduleRetry(AdEventManager manager) {
        manager.handler.postDelayed(new ScreenStateTask(new ScreenStateHandler(manager, false)), manager.screenDelay);
    }

    public static void dispatchEvent(AdEventManager manager, JSONObject event, Runnable then) {
        TaskExecutor.execute(new EventDispatchTask(manager.receivers, event));
        TaskExecutor.execute(then);
    }

    public static void flushEvents(AdEventManager manager) {
        manager.flush();
    }

    public final void onEvent(String name) {
        Log.debug("AdEventManager", name);
    }

    public final void trackEvent(String name, JSONObject data) {
        Log.debug("AdEventManager", name);
        store(data);
    }

    public final synchronized void store(JSONObject event) {
        events.add(event);
    }

    public final synchronized void flush() {
        events.clear();
    }

    public final String build(AppConfig config) {
        return config.eventsUrl;
    }

    public final void dispatch(String url, JSONObject event, EventChainTask answer) {
        try {
            Response response = HttpClient.post(url, event.toString());
            if (response.getStatus().getCode() < 400) {
                answer.onResult(response);
            } else {
                answer.onError(response, HttpClient.readBody(response));
            }
        } catch (IOException e) {
            answer.onError(null, e.toString());
        }
    }
}
