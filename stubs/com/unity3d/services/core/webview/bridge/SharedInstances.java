// Stand-in for Unity Ads' webview bridge shared instances: queues invocations whose callbacks are due.
package com.unity3d.services.core.webview.bridge;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SharedInstances {
    public static final Queue<Invocation> pending = new ConcurrentLinkedQueue<>();

    public static void addPending(Invocation invocation) {
        pending.add(invocation);
    }
}
