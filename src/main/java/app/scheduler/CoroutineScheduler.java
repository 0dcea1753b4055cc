package app.scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.scheduling.TaskContextImpl;

/**
 * The scheduler behind the dispatchers. Non-blocking tasks share at most corePoolSize workers;
 * blocking ones (context mode 1) get workers of their own, at most maxPoolSize, so they never hold
 * up the others. A worker idle for idleKeepAliveNanos stops. Workers are named after the scheduler.
 */
public final class CoroutineScheduler implements Executor {
    private final AtomicInteger workerCount = new AtomicInteger();
    private final String schedulerName;
    private final ThreadPoolExecutor cpuWorkers;
    private final ThreadPoolExecutor blockingWorkers;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleKeepAliveNanos, String schedulerName) {
        this.schedulerName = schedulerName;
        cpuWorkers = pool(corePoolSize, idleKeepAliveNanos);
        blockingWorkers = pool(maxPoolSize, idleKeepAliveNanos);
    }

    private ThreadPoolExecutor pool(int size, long idleKeepAliveNanos) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, idleKeepAliveNanos, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), this::newWorker);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    private Thread newWorker(Runnable runnable) {
        Thread worker = new Thread(runnable, schedulerName + "-worker-" + workerCount.incrementAndGet());
        worker.setDaemon(true);
        return worker;
    }

    /**
     * Runs block as a RunnableTask tagged with context. The queues are first in, first out, so a
     * tail dispatch (a yield) waits behind the tasks already queued like any other.
     */
    public final void dispatch(Runnable block, TaskContextImpl context, boolean tailDispatch) {
        RunnableTask task = new RunnableTask(block, System.nanoTime(), context);
        (context.taskMode == 1 ? blockingWorkers : cpuWorkers).execute(task);
    }

    @Override
    public final void execute(Runnable command) {
        dispatch(command, TaskContexts.NON_BLOCKING, false);
    }
}
