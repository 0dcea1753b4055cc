/*
 * Wraps one CoroutineScheduler as a coroutine dispatcher; the constructor builds it from core and
 * maximum pool sizes, an idle keep-alive in nanoseconds and a name. dispatch and dispatchYield
 * both pass the runnable to it tagged TaskContexts.NON_BLOCKING and differ only in the last
 * argument, which is true for a yield; getExecutor returns the scheduler itself.
 */
package app.scheduler;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// Dispatcher that hands every task to its own scheduler
public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    public final CoroutineScheduler scheduler;

    public ExecutorDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable command) {
        scheduler.dispatch(command, TaskContexts.NON_BLOCKING, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable command) {
        scheduler.dispatch(command, TaskContexts.NON_BLOCKING, true);
    }

    @Override
    public final Executor getExecutor() {
        return scheduler;
    }
}
