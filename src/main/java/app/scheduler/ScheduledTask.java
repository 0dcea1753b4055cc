package app.scheduler;

import kotlinx.coroutines.scheduling.TaskContextImpl;

/**
 * TaskQueue counts a task as blocking when taskContext.taskMode is 1. Neither field is final.
 */
public abstract class ScheduledTask implements Runnable {
    public long nanoTime;
    public TaskContextImpl taskContext;

    public ScheduledTask(long nanoTime, TaskContextImpl taskContext) {
        this.nanoTime = nanoTime;
        this.taskContext = taskContext;
    }
}
