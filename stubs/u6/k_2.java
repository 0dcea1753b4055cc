// Stands in for the coroutine library's cancellable continuation class.
package u6;

import callbacks.ErrorCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

import m6.l_2;

import z6.t_2;

/**
 * Resumes once: a try-resume (E, g) is accepted only while active and hands out a token, s(token)
 * then completes result (through the dispatcher given to d, if any). Cancelling before that runs
 * the cancellation handlers and the onCancellation of an accepted resume.
 */
public class k_2 {
    private static final ErrorCallback RESUMED = new ErrorCallback("RESUMED", 11);
    public final f6.h_2 e;
    // Completed with the resume value, or exceptionally with the failure or cancellation cause
    public final CompletableFuture<Object> result = new CompletableFuture<>();
    private final List<l_2> handlers = new ArrayList<>();
    private boolean resumed;
    private Object value;
    private Throwable failure;
    private l_2 onCancellation;
    private x_2 dispatcher;
    private Throwable cancelCause;

    public k_2(f6.h_2 context) {
        this.e = context;
    }

    public final synchronized boolean isActive() {
        return !resumed && !result.isDone();
    }

    public final synchronized ErrorCallback E(Object value, l_2 onCancellation) {
        if (!isActive()) {
            return null;
        }
        resumed = true;
        this.value = value;
        this.onCancellation = onCancellation;
        return RESUMED;
    }

    public final synchronized ErrorCallback g(Throwable exception) {
        ErrorCallback token = E(null, null);
        if (token != null) {
            failure = exception;
        }
        return token;
    }

    public final void s(Object token) {
        x_2 d;
        synchronized (this) {
            d = dispatcher;
        }
        if (d == null) {
            complete();
        } else {
            d.I(e, this::complete);
        }
    }

    private synchronized void complete() {
        if (failure != null) {
            result.completeExceptionally(failure);
        } else {
            result.complete(value);
        }
    }

    public final void resumeWith(Object result) {
        ErrorCallback token = E(result, null);
        if (token != null) {
            s(token);
        }
    }

    public final synchronized void d(x_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void b(l_2 handler) {
        Throwable cause;
        synchronized (this) {
            if (cancelCause == null) {
                handlers.add(handler);
                return;
            }
            cause = cancelCause;
        }
        handler.invoke(cause);
    }

    public final void a(t_2 segment, int index) {
        b(cause -> {
            segment.g(index, e);
            return null;
        });
    }

    public final boolean k(Throwable cause) {
        List<l_2> toRun;
        synchronized (this) {
            if (result.isDone()) {
                return false;
            }
            cancelCause = cause != null ? cause : new CancellationException();
            result.completeExceptionally(cancelCause);
            toRun = new ArrayList<>(handlers);
            if (onCancellation != null) {
                toRun.add(onCancellation);
            }
        }
        for (l_2 handler : toRun) {
            handler.invoke(cancelCause);
        }
        return true;
    }
}
