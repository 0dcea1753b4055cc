/*
 * Lets a Semaphore treat a suspended acquirer as a Waiter by pairing its
 * CancellableContinuationImpl with the owning Semaphore. The usual two-step resume applies: a
 * caller calls tryResume first and, only when it returns a non-null token, passes that token to
 * completeResume, which finishes the resume on the delegate.
 */
package app.sync;

import callbacks.ErrorCallback;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;

import kotlinx.coroutines.internal.Segment;

/**
 * Forwards every call to delegate. tryResume also writes the semaphore state, but only when the resume
 * succeeds.
 */
public final class SemaphoreContinuation implements CancellableContinuation, Waiter {
    public final CancellableContinuationImpl delegate;
    public final Object state = null;
    public final Semaphore owner;

    public SemaphoreContinuation(Semaphore owner, CancellableContinuationImpl cont) {
        this.owner = owner;
        this.delegate = cont;
    }

    @Override
    public final void d(CoroutineDispatcher handler) {
        this.delegate.d(handler);
    }

    @Override
    public final ErrorCallback tryResume(Object value, Function1 onCancellation) {
        // The resume value must be Unit; any other value fails this cast with ClassCastException.
        Unit resumeValue = (Unit) value;
        // The caller's onCancellation is not passed on; the delegate gets a CancellationCallback
        // bound to the owner and this wrapper instead.
        ErrorCallback token = this.delegate.tryResume(resumeValue, new CancellationCallback(this.owner, this, 1));
        // A null token means the delegate was already resumed or cancelled, and the owner's state
        // is left untouched; otherwise the value of state, null from construction, is stored into
        // the owner.
        if (token != null) {
            Semaphore.stateUpdater.set(this.owner, this.state);
        }
        return token;
    }

    @Override
    public final void completeResume(Object token) {
        this.delegate.completeResume(token);
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final void invokeOnCancellation(Function1 handler) {
        this.delegate.invokeOnCancellation(handler);
    }

    @Override
    public final ErrorCallback tryResumeWithException(Throwable exception) {
        return this.delegate.tryResumeWithException(exception);
    }

    @Override
    public final CoroutineContext getContext() {
        // The context comes from the delegate's context field.
        return this.delegate.context;
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.delegate.cancel(cause);
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        this.delegate.invokeOnCancellation(segment, index);
    }
}
