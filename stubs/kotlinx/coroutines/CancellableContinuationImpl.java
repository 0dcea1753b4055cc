// Stands in for kotlinx.coroutines.CancellableContinuationImpl, the cancellable continuation class.
package kotlinx.coroutines;

import callbacks.ErrorCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.Segment;

/**
 * Resumes once: a try-resume (tryResume, tryResumeWithException) is accepted only while active
 * and hands out a token, completeResume(token) then completes result (through the dispatcher given
 * to d, if any). Cancelling before that runs
 * the cancellation handlers and the onCancellation of an accepted resume.
 */
public class CancellableContinuationImpl {
    private static final ErrorCallback RESUMED = new ErrorCallback("RESUMED", 11);
    public final CoroutineContext context;
    // Completed with the resume value, or exceptionally with the failure or cancellation cause
    public final CompletableFuture<Object> result = new CompletableFuture<>();
    private final List<Function1> handlers = new ArrayList<>();
    private boolean resumed;
    private Object value;
    private Throwable failure;
    private Function1 onCancellation;
    private CoroutineDispatcher dispatcher;
    private Throwable cancelCause;

    public CancellableContinuationImpl(CoroutineContext context) {
        this.context = context;
    }

    public final synchronized boolean isActive() {
        return !resumed && !result.isDone();
    }

    public final synchronized ErrorCallback tryResume(Object value, Function1 onCancellation) {
        if (!isActive()) {
            return null;
        }
        resumed = true;
        this.value = value;
        this.onCancellation = onCancellation;
        return RESUMED;
    }

    public final synchronized ErrorCallback tryResumeWithException(Throwable exception) {
        ErrorCallback token = tryResume(null, null);
        if (token != null) {
            failure = exception;
        }
        return token;
    }

    public final void completeResume(Object token) {
        CoroutineDispatcher d;
        synchronized (this) {
            d = dispatcher;
        }
        if (d == null) {
            complete();
        } else {
            d.dispatch(context, this::complete);
        }
    }

    private synchronized void complete() {
        if (failure != null) {
            result.completeExceptionally(failure);
        } else {
            result.complete(value);
        }
    }

    /**
     * A second resume is dropped silently in this stub, whereas kotlinx.coroutines throws
     * IllegalStateException.
     */
    public final void resumeWith(Object result) {
        ErrorCallback token = tryResume(result, null);
        if (token != null) {
            completeResume(token);
        }
    }

    public final synchronized void d(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * This stub keeps any number of handlers, whereas kotlinx.coroutines throws
     * IllegalStateException when a second one is registered.
     */
    public final void invokeOnCancellation(Function1 handler) {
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

    public final void invokeOnCancellation(Segment segment, int index) {
        invokeOnCancellation(cause -> {
            segment.onCancellation(index, context);
            return null;
        });
    }

    /**
     * Cancelling after an accepted try-resume still succeeds in this stub and runs that resume's
     * onCancellation, whereas kotlinx.coroutines returns false once a resume has been accepted.
     */
    public final boolean cancel(Throwable cause) {
        List<Function1> toRun;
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
        for (Function1 handler : toRun) {
            handler.invoke(cancelCause);
        }
        return true;
    }
}
