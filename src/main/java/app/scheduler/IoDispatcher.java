package app.scheduler;

import app.scheduler.j_2;
import u6.x_2;

// Runs tasks as blocking work on the shared default scheduler
public final class IoDispatcher extends x_2 {
    public static final IoDispatcher instance = new IoDispatcher();

    /**
     * Follows the same flag pattern as ExecutorDispatcher. Tasks go to the scheduler of
     * DefaultScheduler.instance, tagged j_2.h instead.
     */
    @Override
    public final void I(f6.h_2 context, Runnable command) {
        DefaultScheduler.instance.scheduler.b(command, j_2.h, false);
    }

    @Override
    public final void J(f6.h_2 context, Runnable command) {
        DefaultScheduler.instance.scheduler.b(command, j_2.h, true);
    }
}
