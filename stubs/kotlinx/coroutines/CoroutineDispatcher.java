// Stands in for kotlinx.coroutines.CoroutineDispatcher, the coroutine library's dispatcher base.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher {
    // Runs block in context
    public abstract void dispatch(CoroutineContext context, Runnable block);

    // Runs block in context after the work already waiting (a yield); by default as dispatch does
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }
}
