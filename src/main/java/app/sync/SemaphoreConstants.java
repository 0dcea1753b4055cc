/*
 * Holds the values shared by the semaphore classes: four named ErrorCallback markers used as cell
 * states, and two settings read once from system properties when the class loads, with 100 and 16
 * passed as their defaults.
 */
package app.sync;

import callbacks.ErrorCallback;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
    public static final ErrorCallback BROKEN;
    public static final ErrorCallback CANCELLED;
    public static final int maxSpinCycles;
    public static final ErrorCallback PERMIT;
    public static final int segmentSize;
    public static final ErrorCallback TAKEN;

    static {
        maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
        PERMIT = new ErrorCallback("PERMIT", 11);
        TAKEN = new ErrorCallback("TAKEN", 11);
        BROKEN = new ErrorCallback("BROKEN", 11);
        CANCELLED = new ErrorCallback("CANCELLED", 11);
        // Sets the cell count of every SemaphoreSegment.
        segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}
