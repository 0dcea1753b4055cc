/*
 * Exercises TaskQueue, RunnableTask and the default and IO dispatchers directly. The queue test
 * fills a queue with plain and blocking tasks and checks offer, poll and steal order together with
 * the count of blocking tasks in the buffer. The dispatcher test checks that each dispatch path
 * runs its block on a DefaultDispatcher worker thread, and that IO dispatch still runs while every
 * CPU worker is held by a waiting task.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kotlinx.coroutines.scheduling.TaskContextImpl;

import org.junit.Test;

/** The task queue, the task and the dispatchers on the shared scheduler. */
public class SchedulerTest {

    @Test
    public void taskQueueOffersPollsAndStealsByKind() {
        TaskQueue queue = new TaskQueue();
        RunnableTask plain = task(TaskContexts.NON_BLOCKING);
        RunnableTask blocking = task(TaskContexts.BLOCKING);
        // An offer returns null when the queue accepted the task.
        assertNull(queue.offerTask(plain));
        assertNull(queue.offerTask(blocking));
        assertEquals(1, TaskQueue.blockingTasksInBufferUpdater.get(queue));
        // trySteal with false finds nothing here, while with true it takes the blocking task and
        // the blocking count drops to 0; the plain task stays behind for pollTask.
        assertNull(queue.trySteal(1, false));
        assertSame(blocking, queue.trySteal(1, true));
        assertEquals(0, TaskQueue.blockingTasksInBufferUpdater.get(queue));
        assertSame(plain, queue.pollTask());
        assertNull(queue.pollTask());

        // 127 tasks, alternating plain and blocking, fill the buffer, so the next offer is refused
        // and the task handed back.
        RunnableTask[] tasks = new RunnableTask[127];
        for (int i = 0; i < tasks.length; i++) {
            assertNull(queue.offerTask(tasks[i] = task(i % 2 == 0 ? TaskContexts.NON_BLOCKING : TaskContexts.BLOCKING)));
        }
        RunnableTask extra = task(TaskContexts.NON_BLOCKING);
        assertSame(extra, queue.offerTask(extra));
        // Among indices 0 to 126 the odd ones, 1 to 125, are blocking: 63 tasks.
        assertEquals(63, TaskQueue.blockingTasksInBufferUpdater.get(queue));
        // pollTask returns the tasks in the order they were offered, and the blocking count falls
        // back to 0 as they leave.
        for (RunnableTask expected : tasks) {
            assertSame(expected, queue.pollTask());
        }
        assertNull(queue.pollTask());
        assertEquals(0, TaskQueue.blockingTasksInBufferUpdater.get(queue));
    }

    @Test
    public void runnableTaskRunsItsBlockAndNamesIt() {
        FutureTask<Object> block = new FutureTask<>(() -> { }, null);
        // The task wraps the FutureTask, the time argument 42 and the blocking context; run
        // executes the block, and toString lists those three in brackets.
        RunnableTask task = new RunnableTask(block, 42L, TaskContexts.BLOCKING);
        task.run();
        assertTrue(block.isDone());
        assertEquals("Task[FutureTask@" + Integer.toHexString(System.identityHashCode(block)) + ", 42, " + TaskContexts.BLOCKING + "]",
                task.toString());
    }

    @Test
    public void dispatchersRunOnTheSharedScheduler() throws Exception {
        DefaultScheduler dispatcher = DefaultScheduler.instance;
        // The dispatcher's executor is its shared scheduler object itself.
        assertSame(dispatcher.scheduler, dispatcher.getExecutor());
        assertRunsOnWorker(block -> dispatcher.dispatch(null, block));
        assertRunsOnWorker(block -> dispatcher.dispatchYield(null, block));
        assertRunsOnWorker(dispatcher.getExecutor()::execute);

        // IO work is blocking work: it runs while every non-blocking worker is busy.
        int cpuWorkers = Math.max(2, Runtime.getRuntime().availableProcessors());
        // Each task counts down and then waits on release, so once the latch reaches zero all
        // cpuWorkers tasks are holding a worker.
        CountDownLatch busy = new CountDownLatch(cpuWorkers);
        CompletableFuture<Void> release = new CompletableFuture<>();
        for (int i = 0; i < cpuWorkers; i++) {
            dispatcher.dispatch(null, () -> {
                busy.countDown();
                release.join();
            });
        }
        // release is completed in finally so the held workers are freed even when an assertion
        // fails; otherwise they would stay blocked on the shared scheduler.
        try {
            assertTrue(busy.await(10, TimeUnit.SECONDS));
            assertRunsOnWorker(block -> IoDispatcher.instance.dispatch(null, block));
            assertRunsOnWorker(block -> IoDispatcher.instance.dispatchYield(null, block));
        } finally {
            release.complete(null);
        }
    }

    /**
     * Dispatches a block that records its thread, waits up to 10 s for it, and requires a thread
     * other than the caller's whose name starts with the worker prefix.
     */
    private static void assertRunsOnWorker(Consumer<Runnable> dispatch) throws Exception {
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        dispatch.accept(() -> ranOn.complete(Thread.currentThread()));
        Thread worker = ranOn.get(10, TimeUnit.SECONDS);
        assertNotSame(Thread.currentThread(), worker);
        assertTrue(worker.getName(), worker.getName().startsWith("DefaultDispatcher-worker-"));
    }

    /**
     * The current nanoTime is the time argument; the context makes the task plain or blocking.
     */
    private static RunnableTask task(TaskContextImpl context) {
        return new RunnableTask(() -> { }, System.nanoTime(), context);
    }
}
