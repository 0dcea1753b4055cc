/*
 * Wraps a Runnable as a ScheduledTask that carries a submission time and a task context, so a
 * queue can store it and read its mode. run() delegates to the wrapped block, and toString()
 * prints its class, hex address, time and context.
 */
package app.scheduler;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.TaskContextImpl;

public final class RunnableTask extends ScheduledTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long nanoTime, TaskContextImpl taskContext) {
        super(nanoTime, taskContext);
        block = runnable;
    }

    @Override
    public final void run() {
        try {
            block.run();
        } finally {
            taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + block.getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(block) + ", " + this.nanoTime + ", " + this.taskContext + "]";
    }
}
