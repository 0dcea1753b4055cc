/*
 * Tracks whether the device is online and passes connect and disconnect events on to registered
 * listeners. The constructor registers the receiver with the application context for a single
 * action. Each broadcast is handed to a posted task, and tasks of that kind set the cached flag
 * and call notifyConnected or notifyDisconnected. isConnected returns the cached flag, while
 * isNetworkConnected asks ConnectivityManager directly. The flag and the listener set are guarded
 * by the instance lock, and notification iterates over a copy so that listeners can remove
 * themselves while they are being called.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkStateReceiver
        extends BroadcastReceiver {
    /**
     * These flags select which of decryptString's three input forms is used. initStringTable sets
     * both of them true, so the byte form takes precedence.
     */
    private static boolean useByteCodes;
    private static boolean useCharCodes;
    private static int branchSeed;
    /**
     * decryptString subtracts this value from every character it looks up in the table.
     */
    private static int tableOffset;
    /**
     * This is the lookup table that decryptString indexes for each input element.
     */
    private static char[] charTable;
    /**
     * The tag used for every Log call in this class, decoded once in the static initializer.
     */
    private static String logTag;
    private static int branchState;
    /**
     * The cached connection state, changed only through setConnected. It starts false until a
     * connected task has run, even when the device is already online.
     */
    private boolean connected = false;
    private Context context;
    /**
     * Because this is a HashSet, adding the same listener twice registers it only once, and the
     * order of notification is unspecified.
     */
    private Set<ConnectivityListener> listeners = new HashSet();

    static {
        branchState = 1;
        // initStringTable must run before the first decryptString call, because decoding reads the
        // table, the offset and the flags that it sets.
        NetworkStateReceiver.initStringTable();
        logTag = decryptString(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, "").intern();
        int i = branchSeed + 107;
        branchState = i % 128;
    }

    public NetworkStateReceiver(Context ctx) {
        // Keeping the application context instead of the caller's means the receiver holds no
        // reference to a short-lived activity or service.
        context = ctx.getApplicationContext();
        Log.debug(logTag, decryptString(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decryptString(null, null, 127 - Drawable.resolveOpacity(0, 0), "").intern());
        // Registration happens in the constructor, so each instance stays attached to the context
        // until unregister is called.
        context.registerReceiver(this, filter);
    }

    /**
     * Returns true only when an active network exists and reports itself connected, and only that
     * case logs the network's type name.
     */
    private static boolean checkNetworkConnected(Context ctx) {
        NetworkInfo info = getActiveNetworkInfo2(ctx);
        if ((info == null) || (!info.isConnected())) {
            int i = branchSeed + 39;
            branchState = i % 128;
            return false;
        }
        Log.info(logTag, decryptString(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, "").intern() + info.getTypeName() + decryptString(null, null, 127 - (android.os.Process.myPid() >> 22), "").intern());
        int i = branchSeed + 65;
        branchState = i % 128;
        return true;
    }

    /**
     * A null context yields null, which checkNetworkConnected treats as disconnected.
     */
    private static NetworkInfo getActiveNetworkInfo2(Context ctx) {
        int state = branchState;
        branchSeed = (state + 23) % 128;
        if (ctx == null) {
            return null;
        }
        branchSeed = (state + 65) % 128;
        return ((ConnectivityManager) ctx.getSystemService(decryptString(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern())).getActiveNetworkInfo();
    }

    public static String getLogTag() {
        int state = branchState;
        branchSeed = (state + 85) % 128;
        String tag = logTag;
        branchSeed = (state + 7) % 128;
        return tag;
    }

    public static void initStringTable() {
        useCharCodes = true;
        useByteCodes = true;
        tableOffset = 42;
        charTable = new char[]{};
    }

    /**
     * The receiver argument is ignored and the system is queried directly. The result can
     * therefore differ from isConnected, which reflects the last broadcast that was handled.
     */
    public static boolean isNetworkConnected(NetworkStateReceiver receiver, Context ctx) {
        int i = branchSeed + 63;
        branchState = i % 128;
        if (i % 2 == 0) {
            checkNetworkConnected(ctx);
            throw null;
        }
        return checkNetworkConnected(ctx);
    }

    /**
     * This is the static route by which the posted tasks reach the private synchronized setter.
     */
    public static void setConnectedState(NetworkStateReceiver receiver, boolean value) {
        int i = branchState + 101;
        branchSeed = i % 128;
        receiver.setConnected(value);
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * addListener shares the instance lock with snapshotListeners, so a listener added while a
     * notification is in progress is not called in that round.
     */
    public final synchronized void addListener(ConnectivityListener listener) {
        int i = branchState + 113;
        branchSeed = i % 128;
        listeners.add(listener);
        int i2 = branchSeed + 21;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The flag changes only when a posted task runs, so it can lag behind the real network state.
     */
    public final synchronized boolean isConnected() {
        int i = branchState + 63;
        int seed = i % 128;
        branchSeed = seed;
        boolean state = connected;
        branchState = (seed + 103) % 128;
        return state;
    }

    /**
     * Calls onConnected on a copy of the set, so a listener may call removeListener on itself, as
     * ConnectionManager's connection waiter does, without disturbing the iteration.
     */
    public final void notifyConnected() {
        int i = branchSeed + 31;
        branchState = i % 128;
        if (i % 2 == 0) {
            snapshotListeners().iterator();
            throw null;
        }
        Iterator iterator = snapshotListeners().iterator();
        while (iterator.hasNext()) {
            int i1 = branchSeed + 27;
            branchState = i1 % 128;
            ((ConnectivityListener) iterator.next()).onConnected();
            if (i1 % 2 == 0) {
                int trap = 72 / 0;
            }
        }
    }

    /**
     * Uses the same copy-then-iterate scheme as notifyConnected, but calls onDisconnected on each
     * listener.
     */
    public final void notifyDisconnected() {
        int i = branchSeed + 33;
        branchState = i % 128;
        Iterator iterator = snapshotListeners().iterator();
        while (iterator.hasNext()) {
            int i1 = branchState + 29;
            branchSeed = i1 % 128;
            ((ConnectivityListener) iterator.next()).onDisconnected();
        }
        int i2 = branchState + 27;
        branchSeed = i2 % 128;
    }

    /**
     * The intent and context are handed to a task via TaskExecutor.post, and onReceive itself
     * changes neither the flag nor the listeners.
     */
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        TaskExecutor.post(new NetworkStateReceiver$1(this, intent, ctx));
        int i = branchState + 121;
        branchSeed = i % 128;
    }

    /**
     * Removing a listener that is not in the set leaves the set unchanged.
     */
    public final synchronized void removeListener(ConnectivityListener listener) {
        int i = branchSeed + 5;
        branchState = i % 128;
        listeners.remove(listener);
        if (i % 2 == 0) {
            throw null;
        }
        int i1 = branchSeed + 97;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The setter is private, and outside callers go through setConnectedState. The lock pairs it
     * with isConnected.
     */
    private synchronized void setConnected(boolean value) {
        int i = branchSeed + 63;
        int state = i % 128;
        branchState = state;
        connected = value;
        if (i % 2 == 0) {
            int trap = 30 / 0;
        }
        branchSeed = (state + 5) % 128;
    }

    /**
     * The copy is taken under the lock, so notification does not hold the lock while listener code
     * runs.
     */
    private synchronized Set<ConnectivityListener> snapshotListeners() {
        Set<ConnectivityListener> snapshot = new HashSet(listeners);
        int i = branchSeed + 19;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return snapshot;
    }

    /**
     * Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so a second call to unregister fails.
     */
    public final void unregister() {
        int i = branchSeed + 15;
        branchState = i % 128;
        if (i % 2 == 0) {
            context.unregisterReceiver(this);
            throw null;
        }
        context.unregisterReceiver(this);
        int i1 = branchState + 109;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Output is built back to front: for input length 3, out[0] comes from input[2] and out[2]
     * from input[0]. The byte form looks up table[value + offset], while the char and int forms
     * look up table[value − offset], and all three subtract tableOffset. The loop counters are
     * static, so decoding holds TableDecodeState.lock, and checked exceptions leave through
     * rethrow.
     */
    private static String decryptString(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (TableDecodeState.lock) {
                char[] table = charTable;
                int shift = tableOffset;
                if (useByteCodes) {
                    char[] out = new char[TableDecodeState.length = byteData.length];
                    TableDecodeState.position = 0;
                    while (TableDecodeState.position < TableDecodeState.length) {
                        int index = TableDecodeState.position;
                        out[index] = (char) (table[byteData[TableDecodeState.length - 1 - index] + offset] - shift);
                        TableDecodeState.position = index + 1;
                    }
                    return new String(out);
                }
                if (useCharCodes) {
                    char[] out = new char[TableDecodeState.length = charData.length];
                    TableDecodeState.position = 0;
                    while (TableDecodeState.position < TableDecodeState.length) {
                        int index = TableDecodeState.position;
                        out[index] = (char) (table[charData[TableDecodeState.length - 1 - index] - offset] - shift);
                        TableDecodeState.position = index + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecodeState.length = codes.length];
                TableDecodeState.position = 0;
                while (TableDecodeState.position < TableDecodeState.length) {
                    int index = TableDecodeState.position;
                    out[index] = (char) (table[codes[TableDecodeState.length - 1 - index] - offset] - shift);
                    TableDecodeState.position = index + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * An unchecked generic cast rethrows any Throwable without declaring it. The RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
