// Stand-in for the ad-quality SDK's tracked task: its name, result and the callbacks told when it completes.
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;

public final class TaskEntry {
    private final String name;
    private CallResult result;
    private final List<TaskCallback> callbacks = new ArrayList<>();
    private final List<TaskResultCallback> resultCallbacks = new ArrayList<>();

    public interface TaskCallback {
        TaskCallback DEFAULT = name -> { };

        void onFinished(String name);
    }

    public interface TaskResultCallback {
        void onResult(CallResult result);
    }

    public TaskEntry(String name) {
        this.name = name;
    }

    public final synchronized boolean isRunning() {
        return result == null;
    }

    public final synchronized String getResult() {
        return result == null ? null : result.value;
    }

    public final synchronized void addCallback(TaskCallback callback) {
        if (isRunning()) {
            callbacks.add(callback);
        } else {
            callback.onFinished(name);
        }
    }

    public final synchronized void addCallback(TaskResultCallback callback) {
        if (isRunning()) {
            resultCallbacks.add(callback);
        } else {
            callback.onResult(result);
        }
    }

    public final synchronized void complete(CallResult result) {
        this.result = result;
        for (TaskCallback callback : callbacks) {
            callback.onFinished(name);
        }
        for (TaskResultCallback callback : resultCallbacks) {
            callback.onResult(result);
        }
        callbacks.clear();
        resultCallbacks.clear();
    }
}
