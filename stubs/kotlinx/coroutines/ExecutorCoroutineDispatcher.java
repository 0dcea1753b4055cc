// Stands in for kotlinx.coroutines.ExecutorCoroutineDispatcher, an executor-backed dispatcher base.
package kotlinx.coroutines;

import java.util.concurrent.Executor;

public abstract class ExecutorCoroutineDispatcher extends CoroutineDispatcher {
    // The executor the dispatcher runs its blocks on
    public abstract Executor getExecutor();
}
