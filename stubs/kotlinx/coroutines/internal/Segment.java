// Stands in for kotlinx.coroutines.internal.Segment: one node of a linked list of segments of slots.
package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/**
 * A new segment links itself after prev. Once all getNumberOfSlots() slots are cleaned
 * (onSlotCleaned) and no pointer holds it, the segment leaves its list.
 */
public abstract class Segment {
    public final long id;
    public volatile Segment prev;
    public volatile Segment next;
    private final int pointers;
    private final AtomicInteger cleaned = new AtomicInteger();

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.pointers = pointers;
        this.prev = prev;
        if (prev != null) {
            prev.next = this;
        }
    }

    // Number of slots
    public abstract int getNumberOfSlots();

    // Slot index's waiter was cancelled
    public abstract void onCancellation(int index, CoroutineContext context);

    // A slot is cleaned
    public final void onSlotCleaned() {
        if (cleaned.incrementAndGet() == getNumberOfSlots() && pointers == 0) {
            synchronized (Segment.class) {
                Segment before = prev;
                Segment after = next;
                if (before != null) {
                    before.next = after;
                }
                if (after != null) {
                    after.prev = before;
                }
            }
        }
    }
}
