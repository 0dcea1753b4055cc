package app.sync;

import callbacks.ErrorCallback;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Owner of the permits its waiters are resumed with. state holds the holder of the last permit
 * handed to a SemaphoreContinuation, NO_HOLDER once that permit is given back.
 */
public final class Semaphore extends java.util.concurrent.Semaphore {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(Semaphore.class, Object.class, "state");
    private static final ErrorCallback NO_HOLDER = new ErrorCallback("NO_HOLDER", 11);
    private volatile Object state = NO_HOLDER;

    public Semaphore(int permits) {
        super(permits);
    }

    // A resumed waiter of holder was cancelled before it ran: its permit comes back
    public final void giveBack(Object holder) {
        stateUpdater.compareAndSet(this, holder, NO_HOLDER);
        release();
    }
}
