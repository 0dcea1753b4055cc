// Stand-in for the request queue the app sends its feed requests to (the app reaches it as
// RequestQueue.getInstance(context).add(request)): one queue per process, requests run on worker threads.
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private static RequestQueue queue;

    private final ExecutorService workers = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "request-queue");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The process's queue, created on first use. */
    public static synchronized RequestQueue getInstance(Context context) {
        if (queue == null) {
            queue = new RequestQueue();
        }
        return queue;
    }

    /** Sends the request. */
    public void add(GameRequest request) {
        workers.execute(() -> request.perform(mainHandler));
    }
}
