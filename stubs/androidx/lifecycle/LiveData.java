// Stand-in for androidx.lifecycle.LiveData: holds a value with a version and hands each new value
// to its active observers. An observer bound to a lifecycle is active from STARTED on and is
// removed when that lifecycle is destroyed; onActive/onInactive follow mActiveCount.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LiveData {
    Object value;
    /** Bumped by every set; -1 while no value was ever set. */
    public int version = -1;
    /** The number of active observers. */
    public int mActiveCount;
    final LinkedHashMap<Observer, Wrapper> observers = new LinkedHashMap<>();

    /** Observes while owner is at least STARTED. */
    public void observe(Lifecycle owner, Observer observer) {
        if (owner.state == Lifecycle.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(observer, owner);
        observers.put(observer, wrapper);
        owner.listeners.add(wrapper);
        wrapper.run();
    }

    /** Observes until removed. */
    public void observeForever(Observer observer) {
        if (!observers.containsKey(observer)) {
            Wrapper wrapper = new Wrapper(observer, null);
            observers.put(observer, wrapper);
            wrapper.setActive(true);
        }
    }

    public void removeObserver(Observer observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper != null) {
            if (wrapper.owner != null) {
                wrapper.owner.listeners.remove(wrapper);
            }
            wrapper.setActive(false);
        }
    }

    /** Sets the value and dispatches it to the active observers. */
    public void setValue(Object newValue) {
        version++;
        value = newValue;
        for (Wrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.dispatch();
        }
    }

    public Object getValue() {
        return value;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    final class Wrapper implements Runnable {
        final Observer observer;
        final Lifecycle owner;
        boolean active;
        int lastVersion = -1;

        Wrapper(Observer observer, Lifecycle owner) {
            this.observer = observer;
            this.owner = owner;
        }

        /** The owner's state moved. */
        @Override
        public void run() {
            if (owner.state == Lifecycle.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(owner.state >= Lifecycle.STARTED);
            }
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            mActiveCount += active ? 1 : -1;
            if (active && mActiveCount == 1) {
                onActive();
            } else if (!active && mActiveCount == 0) {
                onInactive();
            }
            dispatch();
        }

        void dispatch() {
            if (active && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
