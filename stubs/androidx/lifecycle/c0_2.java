// Stand-in for androidx.lifecycle.MediatorLiveData: observes its sources (l, keyed by source
// LiveData) only while it has active observers itself.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class c0_2 extends e0_2 {
    public final Sources l = new Sources();

    @Override
    protected void onActive() {
        for (Object source : l.values()) {
            ((b0_2) source).a.e((b0_2) source);
        }
    }

    @Override
    protected void onInactive() {
        for (Object source : l.values()) {
            ((b0_2) source).a.removeObserver((b0_2) source);
        }
    }

    /** The sources; d is putIfAbsent, giving the entry already there. */
    public static final class Sources extends LinkedHashMap<Object, Object> {
        public Object d(Object key, Object value) {
            return putIfAbsent(key, value);
        }
    }
}
