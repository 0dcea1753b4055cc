package app.sync;

import kotlin.jvm.functions.Function1;

/**
 * One cancellation handler class, the behaviour chosen by kind. Kind 1: a SemaphoreContinuation
 * whose resume was accepted is cancelled, so its hold on the owner is given back.
 */
public final class CancellationCallback implements Function1 {
    public final Semaphore owner;
    public final SemaphoreContinuation continuation;
    public final int kind;

    public CancellationCallback(Semaphore owner, SemaphoreContinuation continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        owner.giveBack(continuation.state);
        return null;
    }
}
