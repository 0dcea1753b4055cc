// Stands in for the coroutine library's waiter interface (a waiter parked in a segment's slot).
package u6;

import z6.t_2;

public interface d2_2 {
    // On cancellation, the waiter's slot index of segment is cancelled
    void a(t_2 segment, int index);
}
