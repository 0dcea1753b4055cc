// Stand-in for the support-library helper that takes back objects an activity retained across a
// configuration change: it keeps them, in order, for the rest of the process.
package support;

import java.util.ArrayList;

public final class RetainedState {
    public static final ArrayList<Object> restored = new ArrayList<>();

    public static void restore(Object state) {
        restored.add(state);
    }
}
