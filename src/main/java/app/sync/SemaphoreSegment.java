package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import z6.t_2;

public final class SemaphoreSegment extends t_2 {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int segmentSize) {
        super(id, prev, segmentSize);
        // The length comes from SemaphoreConstants.segmentSize. The segmentSize argument goes only
        // to the superclass.
        this.cells = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.segmentSize;
    }

    // marks the slot as cancelled
    @Override
    public final void g(int index, f6.h_2 context) {
        // The cancelled marker is written before h() runs.
        this.cells.set(index, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + ((Object) this.c) + ", hashCode=" + hashCode() + ']';
    }
}
