package app.scheduler;

import kotlinx.coroutines.scheduling.TaskContextImpl;

// Task contexts the dispatchers tag tasks with: NON_BLOCKING (mode 0), BLOCKING (mode 1)
public final class TaskContexts {
    public static final TaskContextImpl NON_BLOCKING = new TaskContextImpl(0);
    public static final TaskContextImpl BLOCKING = new TaskContextImpl(1);
}
