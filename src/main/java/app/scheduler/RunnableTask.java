package app.scheduler;

import u6.c0_2;

public final class RunnableTask extends ScheduledTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long nanoTime, q4.d_2 taskContext) {
        super(nanoTime, taskContext);
        block = runnable;
    }

    @Override
    public final void run() {
        try {
            block.run();
        } finally {
            // Throws NullPointerException if taskContext is null, even after block succeeded. That
            // exception then replaces any thrown by block.
            taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = block;
        return "Task[" + runnable.getClass().getSimpleName() + "@" + c0_2.r(runnable) + ", " + this.nanoTime + ", " + this.taskContext + "]";
    }
}
