package app.scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

// Runs tasks as blocking work on the shared default scheduler
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    /**
     * Follows the same flag pattern as ExecutorDispatcher. Tasks go to the scheduler of
     * DefaultScheduler.instance, tagged TaskContexts.BLOCKING instead.
     */
    @Override
    public final void dispatch(CoroutineContext context, Runnable command) {
        DefaultScheduler.instance.scheduler.dispatch(command, TaskContexts.BLOCKING, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable command) {
        DefaultScheduler.instance.scheduler.dispatch(command, TaskContexts.BLOCKING, true);
    }
}
