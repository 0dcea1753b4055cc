// Stand-in for the ad-quality SDK's task executor: runs tasks now, on the main looper, or later on it.
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static void runNow(Runnable task) {
        task.run();
    }

    public static void execute(Runnable task) {
        task.run();
    }

    public static void executeMain(Runnable task) {
        main().post(task);
    }

    public static void post(Runnable task) {
        main().post(task);
    }

    public static void submit(Runnable task) {
        main().post(task);
    }

    public static void execute(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }
}
