// Stands in for the coroutine library's segment: one node of a linked list of segments of slots.
package z6;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A new segment links itself after prev. Once all f() slots are cleaned (h) and no pointer holds
 * it, the segment leaves its list.
 */
public abstract class t_2 {
    public final long c;
    public volatile t_2 prev;
    public volatile t_2 next;
    private final int pointers;
    private final AtomicInteger cleaned = new AtomicInteger();

    public t_2(long id, t_2 prev, int pointers) {
        this.c = id;
        this.pointers = pointers;
        this.prev = prev;
        if (prev != null) {
            prev.next = this;
        }
    }

    // Number of slots
    public abstract int f();

    // Slot index's waiter was cancelled
    public abstract void g(int index, f6.h_2 context);

    // A slot is cleaned
    public final void h() {
        if (cleaned.incrementAndGet() == f() && pointers == 0) {
            synchronized (t_2.class) {
                t_2 before = prev;
                t_2 after = next;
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
