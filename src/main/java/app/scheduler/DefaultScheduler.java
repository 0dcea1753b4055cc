package app.scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Shared single instance: the default dispatcher, whose scheduler IoDispatcher shares.
 */
public final class DefaultScheduler extends ExecutorDispatcher {
    public static final DefaultScheduler instance = new DefaultScheduler();

    private DefaultScheduler() {
        super(Math.max(2, Runtime.getRuntime().availableProcessors()), 64, TimeUnit.SECONDS.toNanos(60), "DefaultDispatcher");
    }
}
