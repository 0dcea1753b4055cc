package app.scheduler;

import java.util.concurrent.Executor;

import app.scheduler.b_2;
import app.scheduler.j_2;
import u6.w0_2;

// Dispatcher that hands every task to its own scheduler
public abstract class ExecutorDispatcher extends w0_2 {
    public final b_2 scheduler;

    public ExecutorDispatcher(int i, int i2, long j, String str) {
        scheduler = new b_2(i, i2, j, str);
    }

    @Override
    public final void I(f6.h_2 context, Runnable command) {
        scheduler.b(command, j_2.g, false);
    }

    @Override
    public final void J(f6.h_2 context, Runnable command) {
        scheduler.b(command, j_2.g, true);
    }

    /**
     * Returns the owned scheduler itself, so work submitted here goes to the same instance.
     */
    @Override
    public final Executor L() {
        return scheduler;
    }
}
