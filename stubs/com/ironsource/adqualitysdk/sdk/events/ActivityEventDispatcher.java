// Stand-in for the ad-quality SDK's activity event dispatcher: keeps the events sent to it, tracks activities by class name.
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ActivityEventDispatcher {
    private final Context context;
    final List<String> sent = new ArrayList<>();

    public ActivityEventDispatcher(Context context) {
        this.context = context;
    }

    public static Context getContext(ActivityEventDispatcher dispatcher) {
        return dispatcher.context;
    }

    public static boolean isTracked(Activity activity, List<String> classNames) {
        return classNames == null || classNames.contains(activity.getClass().getName());
    }

    public static synchronized void sendEvent(ActivityEventDispatcher dispatcher, String eventName, boolean initial, boolean onMain, List arguments) {
        dispatcher.sent.add(eventName + ":" + initial + ":" + onMain + ":" + arguments);
    }

    public static void runTask(ActivityEventDispatcher dispatcher, PlainTask task, boolean onMain) {
        if (onMain) {
            TaskExecutor.executeMain(new ForwardTask(task));
        } else {
            TaskExecutor.runNow(task);
        }
    }
}
