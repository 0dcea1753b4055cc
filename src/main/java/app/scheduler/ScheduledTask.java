package app.scheduler;

/**
 * TaskQueue counts a task as blocking when taskContext.a is 1. Neither field is final.
 */
public abstract class ScheduledTask implements Runnable {
    public long nanoTime;
    public q4.d_2 taskContext;

    public ScheduledTask(long nanoTime, q4.d_2 taskContext) {
        this.nanoTime = nanoTime;
        this.taskContext = taskContext;
    }
}
