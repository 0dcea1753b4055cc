/*
 * Keeps a map from task name to TaskEntry so callers can register requests, read their results and
 * ask whether any are still running. Helper tasks in this package reach the map through the static
 * getTasks, setTasks and getTask accessors. Once the map is set to null, the tracker acts as
 * empty: addTask ignores new names, getResult and getTask return null, and allFinished reports
 * true.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RequestTracker {
    private Map<String, TaskEntry> tasks = new HashMap<>();

    public interface Callback extends Listener {
    }

    public RequestTracker() {
        new Handler(Looper.getMainLooper());
    }

    public final void addTask(final String str) {
        if (this.tasks != null) {
            // A name that is already present is replaced by a fresh entry, which removes the old
            // entry from the map.
            this.tasks.put(str, new TaskEntry(str));
        }
    }

    public final String getResult(final String key) {
        TaskEntry taskEntry = null;
        if (tasks != null) {
            taskEntry = tasks.get(key);
        }
        if (taskEntry != null) {
            return taskEntry.getResult();
        }
        return null;
    }

    public final synchronized boolean allFinished() {
        if (this.tasks == null) {
            return true;
        }
        // Iterates over a snapshot of the values. With an empty map no entry is checked and the
        // result is true.
        for (TaskEntry taskEntry : new ArrayList<>(this.tasks.values())) {
            if (taskEntry.isRunning()) {
                return false;
            }
        }
        return true;
    }

    public static Map setTasks(final RequestTracker requestTracker, final Map tasks) {
        requestTracker.tasks = tasks;
        return tasks;
    }

    public static Map getTasks(final RequestTracker requestTracker) {
        return requestTracker.tasks;
    }

    public static TaskEntry getTask(final RequestTracker requestTracker, final String key) {
        if (requestTracker.tasks != null) {
            return requestTracker.tasks.get(key);
        }
        return null;
    }
}
