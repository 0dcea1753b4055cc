// Stands in for the coroutine library's executor-backed dispatcher base class.
package u6;

import java.util.concurrent.Executor;

public abstract class w0_2 extends x_2 {
    // The executor the dispatcher runs its blocks on
    public abstract Executor L();
}
