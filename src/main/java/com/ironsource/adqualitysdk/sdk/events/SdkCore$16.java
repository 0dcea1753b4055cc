/*
 * Task that applies the current AppConfig to a SdkCore, then loads settings with a SdkCore$16$3
 * completion task that restarts the loop if it is running. It also subscribes to AppConfig
 * changes. Each later change reapplies the newest config, writes a log entry and calls
 * scheduleRefresh on the same SdkCore. The listener is added only after loadSettings has been
 * invoked.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.view.ViewConfiguration;

import java.util.Map;

final class SdkCore$16 extends BaseTask {
    private Context context;
    final SdkCore sdkCore;
    private Map settings;

    public SdkCore$16(final SdkCore sdkCore, final Context context, final Map settings) {
        this.sdkCore = sdkCore;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void execute() {
        SdkCore.applyConfig(this.sdkCore, AppConfig.getInstance().getConfig());
        SdkCore.loadSettings(this.sdkCore, this.context, this.settings, new SdkCore$16$3(this));
        // The anonymous listener keeps this task in parent, so the SdkCore stays reachable through
        // it for as long as AppConfig holds the listener.
        AppConfig.getInstance().addListener(new ConfigListener() {
            private static int count = 1;
            private static int flag;
            private static char keyA = '\ud26e';
            private static char keyB = '\u7bc6';
            private static char keyC = '\ub49c';
            private static char keyD = '\udf1d';
            private SdkCore$16 parent;

            {
                this.parent = SdkCore$16.this;
            }

            @Override
            public final void onConfigChanged() {
                int i = count + 49;
                flag = i % 128;
                int parityBefore = i % 2;
                // Reads the config afresh from AppConfig on every change, so the SdkCore gets the
                // values current at notification time before the refresh is scheduled.
                SdkCore.applyConfig(this.parent.sdkCore, AppConfig.getInstance().getConfig());
                Log.log(decode("", 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), decode("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32).intern());
                SdkCore.scheduleRefresh(this.parent.sdkCore);
                int j = count + 37;
                flag = j % 128;
                int parityAfter = j % 2;
            }

            // Decodes an obfuscated string constant.
            private static String decode(String s, int n) {
                final char[] array = s != null ? s.toCharArray() : null;
                // The static position counter is shared by all callers, so it is only reset and
                // advanced while StringCipherState.lock is held. Characters are consumed two at a
                // time, and each pair goes through 16 rounds with j stepped down by 40503 per
                // round.
                synchronized (StringCipherState.lock) {
                    final char[] array2 = new char[array.length];
                    StringCipherState.position = 0;
                    final char[] array3 = new char[2];
                    while (StringCipherState.position < array.length) {
                        array3[0] = array[StringCipherState.position];
                        array3[1] = array[StringCipherState.position + 1];
                        int j = 58224;
                        for (int i = 0; i < 16; ++i) {
                            final char c = (char) (array3[1] - ((array3[0] + j) ^ ((array3[0] << 4) + keyD) ^ ((array3[0] >>> 5) + keyB)));
                            array3[1] = c;
                            array3[0] = (char) (array3[0] - (((c >>> 5) + keyA) ^ ((c + j) ^ ((c << 4) + keyC))));
                            j -= 40503;
                        }
                        array2[StringCipherState.position] = array3[0];
                        array2[StringCipherState.position + 1] = array3[1];
                        StringCipherState.position += 2;
                    }
                    // The caller's n sets how many of the processed characters form the returned
                    // string.
                    return new String(array2, 0, n);
                }
            }
        });
    }
}
