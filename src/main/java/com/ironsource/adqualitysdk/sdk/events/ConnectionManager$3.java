/*
 * Runs every Runnable queued in the manager's pending list once the manager is signalled ready, in
 * the order the list held them.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.Iterator;

final class ConnectionManager$3
        implements ReadyCallback {
    private ConnectionManager manager;

    public ConnectionManager$3(ConnectionManager connectionManager) {
        manager = connectionManager;
    }

    @Override
    public final void onReady() {
        ArrayList pendingTasks;
        // The copy and the clear happen in one synchronized step, and the tasks then run from the
        // copy, so running them never touches the shared list.
        synchronized (this) {
            pendingTasks = new ArrayList(ConnectionManager.getPending(manager));
            ConnectionManager.getPending(manager).clear();
        }
        Iterator iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }
}
