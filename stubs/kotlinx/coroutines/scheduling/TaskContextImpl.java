// Stands in for kotlinx.coroutines.scheduling.TaskContextImpl, a task context; taskMode is 0
// non-blocking, 1 blocking.
package kotlinx.coroutines.scheduling;

public class TaskContextImpl {
    public final int taskMode;

    public TaskContextImpl(int taskMode) {
        this.taskMode = taskMode;
    }
}
