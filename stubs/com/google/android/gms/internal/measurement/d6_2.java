// Stand-in for the networking library's request queue (the app reaches it as
// d6_2.r(context).a(request)): one queue per process, requests run on worker threads.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.GameRequest;

public class d6_2 {

    private static d6_2 queue;

    private final ExecutorService workers = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "request-queue");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The process's queue, created on first use. */
    public static synchronized d6_2 r(Context context) {
        if (queue == null) {
            queue = new d6_2();
        }
        return queue;
    }

    /** Sends the request. */
    public void a(GameRequest request) {
        workers.execute(() -> request.perform(mainHandler));
    }
}
