/*
 * Checks the pieces of the semaphore in isolation. A SemaphoreSegment marks its cells cancelled
 * and leaves its list once all of them are. A SemaphoreContinuation wraps a
 * CancellableContinuationImpl, and the owner Semaphore's state changes on resume and cancel are
 * checked. SemaphoreConstants are read from system properties when the class loads, so the
 * constants test loads the class a second time in a fresh class loader after setting them.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import callbacks.ErrorCallback;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import org.junit.Test;

/** The segment, the continuation and its owner, the constants. */
public class SemaphoreTest {

    @Test
    public void segmentCancelsSlotsAndLeavesItsListWhenAllAreCleaned() {
        // Each segment takes its id and the segment before it, which chains first, middle and
        // last.
        SemaphoreSegment first = new SemaphoreSegment(0, null, 0);
        SemaphoreSegment middle = new SemaphoreSegment(1, first, 0);
        SemaphoreSegment last = new SemaphoreSegment(2, middle, 0);
        assertEquals(SemaphoreConstants.segmentSize, middle.cells.length());
        // Before each cancel the middle segment is still first's next; after its last slot is
        // cancelled it is unlinked, so first and last point at each other.
        for (int i = 0; i < middle.getNumberOfSlots(); i++) {
            assertSame(middle, first.next);
            middle.onCancellation(i, null);
            assertSame(SemaphoreConstants.CANCELLED, middle.cells.get(i));
        }
        assertSame(last, first.next);
        assertSame(first, last.prev);
    }

    @Test
    public void continuationForwardsAndSetsOwnerStateOnlyWhenResumed() {
        Semaphore owner = new Semaphore(0);
        // The owner's state before any resume, compared again after each cancel.
        Object noHolder = Semaphore.stateUpdater.get(owner);
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        SemaphoreSegment segment = new SemaphoreSegment(0, null, 0);

        SemaphoreContinuation parked = new SemaphoreContinuation(owner, new CancellableContinuationImpl(context));
        assertSame(context, parked.getContext());
        // Registers slot 3 of the segment, so cancelling the continuation marks that cell
        // CANCELLED.
        parked.invokeOnCancellation(segment, 3);
        List<Object> causes = new ArrayList<>();
        parked.invokeOnCancellation(causes::add);
        CancellationException cause = new CancellationException();
        // cancel runs the registered handler with its cause and makes the continuation inactive; a
        // later tryResume then returns null and leaves the owner's state untouched.
        assertTrue(parked.cancel(cause));
        assertEquals(Collections.singletonList(cause), causes);
        assertSame(SemaphoreConstants.CANCELLED, segment.cells.get(3));
        assertFalse(parked.isActive());
        assertNull(parked.tryResume(Unit.INSTANCE, null));
        assertSame(noHolder, Semaphore.stateUpdater.get(owner));

        CancellableContinuationImpl delegate = new CancellableContinuationImpl(context);
        SemaphoreContinuation waiter = new SemaphoreContinuation(owner, delegate);
        List<Runnable> dispatched = new ArrayList<>();
        // A dispatcher that only queues blocks shows that completeResume dispatches the delegate's
        // completion instead of finishing it in place.
        waiter.d(new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext blockContext, Runnable block) {
                dispatched.add(block);
            }
        });
        Unit unit = Unit.INSTANCE;
        // A successful tryResume returns a non-null token and sets the owner's state to null.
        ErrorCallback token = waiter.tryResume(unit, null);
        assertNotNull(token);
        assertNull(Semaphore.stateUpdater.get(owner));
        waiter.completeResume(token);
        assertFalse(delegate.result.isDone());
        // Running the queued block completes the delegate with the resumed value.
        dispatched.get(0).run();
        assertSame(unit, delegate.result.join());

        CancellableContinuationImpl failing = new CancellableContinuationImpl(context);
        // Resuming with an exception also returns a token, and completing with it fails the
        // delegate's result.
        ErrorCallback failed = new SemaphoreContinuation(owner, failing).tryResumeWithException(new IllegalStateException());
        assertNotNull(failed);
        failing.completeResume(failed);
        assertTrue(failing.result.isCompletedExceptionally());

        // Cancelling after a successful tryResume still returns true, puts back the owner's
        // earlier state, and the owner then reports one available permit.
        SemaphoreContinuation cancelled = new SemaphoreContinuation(owner, new CancellableContinuationImpl(context));
        assertNotNull(cancelled.tryResume(unit, null));
        assertTrue(cancelled.cancel(null));
        assertSame(noHolder, Semaphore.stateUpdater.get(owner));
        assertEquals(1, owner.availablePermits());
    }

    @Test
    public void constantsComeFromSystemProperties() throws Exception {
        // Without the properties set, the defaults are 100 spin cycles and 16 cells per segment.
        assertEquals(100, SemaphoreConstants.maxSpinCycles);
        assertEquals(16, SemaphoreConstants.segmentSize);
        Set<Object> markers = Collections.newSetFromMap(new IdentityHashMap<>());
        Collections.addAll(markers, SemaphoreConstants.PERMIT, SemaphoreConstants.TAKEN, SemaphoreConstants.BROKEN,
                SemaphoreConstants.CANCELLED);
        // The four markers are distinct objects, compared by identity.
        assertEquals(4, markers.size());
        assertEquals("CANCELLED", SemaphoreConstants.CANCELLED.toString());

        System.setProperty("kotlinx.coroutines.semaphore.maxSpinCycles", "7");
        System.setProperty("kotlinx.coroutines.semaphore.segmentSize", "4");
        // The fresh loader has no parent and reads from the class's code source, so
        // SemaphoreConstants initialises again and picks up the properties just set.
        URL classes = SemaphoreConstants.class.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes}, null)) {
            Class<?> constants = Class.forName(SemaphoreConstants.class.getName(), true, fresh);
            assertEquals(7, constants.getField("maxSpinCycles").getInt(null));
            assertEquals(4, constants.getField("segmentSize").getInt(null));
        } finally {
            // The properties are cleared in finally so later loads see the defaults again.
            System.clearProperty("kotlinx.coroutines.semaphore.maxSpinCycles");
            System.clearProperty("kotlinx.coroutines.semaphore.segmentSize");
        }
    }
}
