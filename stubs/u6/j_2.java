// Stands in for the coroutine library's cancellable continuation interface.
package u6;

import callbacks.ErrorCallback;

import m6.l_2;

public interface j_2 {
    // Later completions run through dispatcher
    void d(x_2 dispatcher);

    // Tries to resume with value; returns a token, or null when refused
    ErrorCallback m(Object value, l_2 onCancellation);

    // Completes a resume whose token a try-resume returned
    void s(Object token);

    void resumeWith(Object result);

    // Runs handler on cancellation
    void b(l_2 handler);

    // Tries to resume with exception; returns a token, or null when refused
    ErrorCallback g(Throwable exception);

    f6.h_2 getContext();

    boolean isActive();

    // Cancels; false when already resumed or cancelled
    boolean k(Throwable cause);
}
