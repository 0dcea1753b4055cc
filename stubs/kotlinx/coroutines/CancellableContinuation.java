// Stands in for kotlinx.coroutines.CancellableContinuation, the cancellable continuation interface.
package kotlinx.coroutines;

import callbacks.ErrorCallback;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface CancellableContinuation {
    // Later completions run through dispatcher
    void d(CoroutineDispatcher dispatcher);

    // Tries to resume with value; returns a token, or null when refused
    ErrorCallback tryResume(Object value, Function1 onCancellation);

    // Completes a resume whose token a try-resume returned
    void completeResume(Object token);

    void resumeWith(Object result);

    // Runs handler on cancellation
    void invokeOnCancellation(Function1 handler);

    // Tries to resume with exception; returns a token, or null when refused
    ErrorCallback tryResumeWithException(Throwable exception);

    CoroutineContext getContext();

    boolean isActive();

    // Cancels; false when already resumed or cancelled
    boolean cancel(Throwable cause);
}
