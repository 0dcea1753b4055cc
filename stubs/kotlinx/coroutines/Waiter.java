// Stands in for kotlinx.coroutines.Waiter: a waiter parked in a segment's slot.
package kotlinx.coroutines;

import kotlinx.coroutines.internal.Segment;

public interface Waiter {
    // On cancellation, the waiter's slot index of segment is cancelled
    void invokeOnCancellation(Segment segment, int index);
}
