/*
 * Handles uncaught exceptions. On a crash it reports the throwable under decoded tag and message
 * strings, then flushes the manager's pending events. Finally it passes the same thread and
 * throwable to the handler the manager keeps as the default. Strings come from a TEA-style decoder
 * keyed by four static chars, whose shared position lives in TeaCipherState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;
import android.view.ViewConfiguration;

final class CrashReporter implements Thread.UncaughtExceptionHandler {
    // opaque branch counters
    private static int opaqueSeed = 1;
    private static int opaqueState;
    private static char key3 = '\ub493';
    private static char key0 = '\u97c1';
    private static char key1 = '\u6771';
    private static char key2 = '\ua925';
    private AdEventManager manager;

    // TEA-style decryption over pairs of 16-bit characters
    private static String decryptString(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (TeaCipherState.lock) {
            char[] result = new char[chars.length];
            TeaCipherState.position = 0;
            char[] block = new char[2];
            while (TeaCipherState.position < chars.length) {
                int position = TeaCipherState.position;
                block[0] = chars[position];
                block[1] = chars[position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // The high half is undone first using the old low half and keys 2 and 3. The
                    // low half then uses the new high half and keys 0 and 1.
                    char decodedHigh = (char) (high - ((low + sum) ^ ((low << 4) + key2) ^ ((low >>> 5) + key3)));
                    block[1] = decodedHigh;
                    int mixed = (decodedHigh + sum) ^ ((decodedHigh << 4) + key0);
                    block[0] = (char) (low - (((decodedHigh >>> 5) + key1) ^ mixed));
                    sum -= 40503;
                }
                result[position] = block[0];
                result[position + 1] = block[1];
                TeaCipherState.position = position + 2;
            }
            return new String(result, 0, length);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        int next = opaqueSeed + 57;
        opaqueState = next % 128;
        int parity = next % 2;
        String tag = decryptString("",
                9 - View.resolveSizeAndState(0, 0, 0)).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Reporter.report(tag,
                decryptString("",
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17).intern(),
                decryptString("",
                        9 - (android.os.Process.myPid() >> 22)).intern(), ex);
        // Flushing comes first, before the default handler runs, because that handler usually ends
        // the process on Android.
        this.manager.flush();
        AdEventManager.getDefaultHandler(this.manager).uncaughtException(thread, ex);
        int after = opaqueSeed + 75;
        opaqueState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int unreachable = 6 / 0;
    }

    /**
     * The manager supplies both the events to flush and the default handler to call afterwards.
     */
    public CrashReporter(AdEventManager adEventManager) {
        this.manager = adEventManager;
    }
}
