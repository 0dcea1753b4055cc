// Stand-in for androidx.lifecycle's Lifecycle/LifecycleRegistry: a state that moves through
// DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED and tells its listeners of each move.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public int state = INITIALIZED;
    final ArrayList<Runnable> listeners = new ArrayList<>();

    public void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
