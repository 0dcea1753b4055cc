/*
 * Holds scheduled tasks in a fixed ring of 128 atomic slots, with producer and consumer indexes
 * that only grow and are masked with 127 to pick a slot. offerTask writes at the producer index,
 * pollTask claims the consumer index by compare-and-set, and trySteal removes a task straight from
 * a chosen slot without moving either index. A counter tracks buffered tasks whose taskMode is 1;
 * offer raises it and whichever path removes such a task lowers it.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

    public final ScheduledTask offerTask(ScheduledTask scheduledTask) {
        // The queue counts as full at 127 outstanding tasks, and the task is handed back to the
        // caller rather than stored; for example, producer 200 minus consumer 73 is 127.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return scheduledTask;
        }
        if (scheduledTask.taskContext.taskMode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // The slot is the index masked into 0 to 127, e.g. 200 & 127 = 72, and the wait below
        // lasts until an earlier removal has cleared that slot.
        int incrementAndGet = producerIndexUpdater.get(this) & 127;
        while (this.buffer.get(incrementAndGet) != null) {
            Thread.yield();
        }
        this.buffer.lazySet(incrementAndGet, scheduledTask);
        // The index is raised only after the store, so a poller that sees the new index finds the
        // slot already written.
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final ScheduledTask pollTask() {
        while (true) {
            int i = consumerIndexUpdater.get(this);
            if (i - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int i2 = i & 127;
            // Claiming the index by compare-and-set lets one caller take each position; a null
            // slot means trySteal already removed that task, so the loop goes on to the next
            // index.
            if (consumerIndexUpdater.compareAndSet(this, i, i + 1)) {
                ScheduledTask andSet = (ScheduledTask) this.buffer.getAndSet(i2, null);
                if (andSet != null) {
                    if (andSet.taskContext.taskMode == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return andSet;
                }
            }
        }
    }

    /**
     * Takes the task in slot i & 127 only if its blocking flag equals z, e.g. i = 130 looks at
     * slot 2; the compare-and-set retries while the slot still holds the same task and returns
     * null once another remover has cleared it.
     */
    public final ScheduledTask trySteal(int i, boolean z) {
        AtomicReferenceArray atomicReferenceArray;
        int i2 = i & 127;
        ScheduledTask scheduledTask = (ScheduledTask) this.buffer.get(i2);
        if (scheduledTask != null) {
            boolean z2 = scheduledTask.taskContext.taskMode == 1;
            if (z2 == z) {
                while (true) {
                    atomicReferenceArray = this.buffer;
                    if (!atomicReferenceArray.compareAndSet(i2, scheduledTask, null)) {
                        if (atomicReferenceArray.get(i2) != scheduledTask) {
                            scheduledTask = null;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (scheduledTask != null) {
                    if (z) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return scheduledTask;
                }
            }
        }
        return null;
    }
}
