// Stand-in for Firebase's concurrent executors registrar: three lazily made shared executors.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * These pools use default threads, while Firebase names and prioritises its executor threads.
 */
public class ExecutorsRegistrar {
    public static final LazyValue<ScheduledExecutorService> a =
            new LazyValue<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyValue<ScheduledExecutorService> b =
            new LazyValue<>(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue<ScheduledExecutorService> c =
            new LazyValue<>(() -> Executors.newSingleThreadScheduledExecutor());
}
