/*
 * Stores one block of waiter cells in a linked chain of segments, each sized by
 * SemaphoreConstants.segmentSize. Cancelling a waiter overwrites its cell with the CANCELLED
 * marker and then reports the slot as cleaned to the base Segment.
 */
package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int segmentSize) {
        super(id, prev, segmentSize);
        this.cells = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.segmentSize;
    }

    // marks the slot as cancelled
    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        // The cancelled marker is written before onSlotCleaned() runs.
        this.cells.set(index, SemaphoreConstants.CANCELLED);
        // The base Segment counts cleaned slots so the segment can be unlinked once all of them
        // are cleaned.
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
