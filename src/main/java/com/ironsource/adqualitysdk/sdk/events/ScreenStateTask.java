/*
 * Restarts the manager's screen monitor when posted by ScreenStateHandler. If the restart throws,
 * the task logs an error with a decoded tag and message and asks the manager to schedule a retry.
 * Strings come from an XOR decoder whose key and index are kept in XorCipherState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.ViewConfiguration;

final class ScreenStateTask extends BaseTask {
    // opaque branch counters
    private static int opaqueSeed = 1;
    private static long xorKey = 7420657113305135849L;
    private static int opaqueState;
    private ScreenStateHandler parent;

    // XOR decryption keyed by position
    private static String decryptString(String s, int key) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[chars.length];
            XorCipherState.position = 0;
            while (XorCipherState.position < chars.length) {
                int position = XorCipherState.position;
                result[position] = (char) (chars[position] ^ (XorCipherState.key * position) ^ xorKey);
                XorCipherState.position++;
            }
            return new String(result);
        }
    }

    @Override
    public final void perform() {
        int next = opaqueState + 113;
        opaqueSeed = next % 128;
        int branch = next % 2 == 0 ? 87 : 74;
        try {
            if (branch == 87) {
                AdEventManager.restartScreenMonitor(this.parent.manager);
                throw null;
            }
            AdEventManager.restartScreenMonitor(this.parent.manager);
        } catch (Throwable e) {
            Log.error(decryptString("", 12227 - Color.green(0)).intern(),
                    decryptString("",
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49363).intern(), e);
            AdEventManager.scheduleRetry(this.parent.manager);
        }
    }

    /**
     * Keeps the handler so that perform can reach its manager.
     */
    public ScreenStateTask(ScreenStateHandler screenStateHandler) {
        super();
        this.parent = screenStateHandler;
    }
}
