package app.sync;

import callbacks.ErrorCallback;

import m6.l_2;

import u6.d2_2;
import u6.j_2;
import u6.k_2;
import u6.x_2;

import z6.t_2;

/**
 * Forwards every call to delegate. m also writes the semaphore state, but only when the resume
 * succeeds.
 */
public final class SemaphoreContinuation implements j_2, d2_2 {
    public final k_2 delegate;
    public final Object state = null;
    public final Semaphore owner;

    public SemaphoreContinuation(Semaphore owner, k_2 cont) {
        this.owner = owner;
        this.delegate = cont;
    }

    @Override
    public final void d(x_2 handler) {
        this.delegate.d(handler);
    }

    @Override
    public final ErrorCallback m(Object value, l_2 onCancellation) {
        c6.k_2 resumeValue = (c6.k_2) value;
        // A non-null token means the resume was accepted, and only then is the owner's state set
        // to this.state. The callback ties cancellation back to the owner.
        ErrorCallback token = this.delegate.E(resumeValue, new CancellationCallback(this.owner, this, 1));
        if (token != null) {
            Semaphore.stateUpdater.set(this.owner, this.state);
        }
        return token;
    }

    @Override
    public final void s(Object token) {
        this.delegate.s(token);
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final void b(l_2 handler) {
        this.delegate.b(handler);
    }

    @Override
    public final ErrorCallback g(Throwable exception) {
        return this.delegate.g(exception);
    }

    @Override
    public final f6.h_2 getContext() {
        // The context comes from the delegate's e field.
        return this.delegate.e;
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean k(Throwable cause) {
        return this.delegate.k(cause);
    }

    @Override
    public final void a(t_2 segment, int index) {
        this.delegate.a(segment, index);
    }
}
