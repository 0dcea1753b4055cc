/*
 * Task that handles one TaskEntry held by its SdkCore$6 parent and reports an initialization
 * failure for it. If the SdkCore cache already holds the entry's key, it returns at once.
 * Otherwise it attaches the default callback to the tracker entry, builds settings for the entry
 * with one boolean field set to false, and stores them in the settings cache. It then copies the
 * tracker's result for the key into the cache, tells the listener
 * AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK with a message built from the entry's name, version
 * and source, and reports that result. Because the key is put into the cache here, a later run for
 * the same key stops at the first check.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONException;
import org.json.JSONObject;

final class SdkCore$6$3 extends BaseTask {
    private static int count;
    private static long flag = -4894859188117167243L;
    private static int val = 1;
    private SdkCore$6 parent;

    public SdkCore$6$3(final SdkCore$6 parent) {
        this.parent = parent;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s, int n) {
        final char[] array = s != null ? s.toCharArray() : null;
        // Runs under StringCipher.lock because transform and the index and offset counters are
        // static state shared by every caller. After transform, each character from index 4 onward
        // is XORed with one of the first four characters and with its offset times flag. The first
        // four characters are left out of the returned string.
        synchronized (StringCipher.lock) {
            final char[] chars = StringCipher.transform(SdkCore$6$3.flag, array, n);
            StringCipher.index = 4;
            while (StringCipher.index < chars.length) {
                StringCipher.offset = StringCipher.index - 4;
                chars[StringCipher.index] = (char) (chars[StringCipher.index] ^ chars[StringCipher.index % 4] ^ StringCipher.offset * SdkCore$6$3.flag);
                ++StringCipher.index;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    @Override
    public final void execute() {
        int i = SdkCore$6$3.count + 29;
        SdkCore$6$3.val = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            if (SdkCore.getCache(this.parent.sdkCore).containsKey(this.parent.entry.getKey())) {
                return;
            }
        } else {
            boolean containsKey = SdkCore.getCache(this.parent.sdkCore).containsKey(this.parent.entry.getKey());
            int guard = 61 / 0;
            if (containsKey) {
                return;
            }
        }
        // RequestTracker$5 is queued through TaskExecutor rather than run here. The default
        // callback is therefore attached whenever the executor runs it, not necessarily before the
        // steps below.
        RequestTracker tracker = SdkCore.getTracker(this.parent.sdkCore);
        String key = this.parent.entry.getKey();
        TaskEntry.TaskCallback callback = TaskEntry.TaskCallback.DEFAULT;
        TaskExecutor.execute(new RequestTracker$5(tracker, key, callback));
        final JSONObject settings = SdkCore.buildSettings(this.parent.sdkCore, this.parent.entry);
        // A JSONException from put is swallowed, so the settings are still cached even if the
        // field could not be added.
        try {
            settings.put(decode("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern(), false);
            int j = SdkCore$6$3.val + 43;
            SdkCore$6$3.count = j % 128;
            int parity = j % 2;
        } catch (JSONException e) {
        }
        SdkCore.getSettingsCache(this.parent.sdkCore).put(this.parent.entry.getKey(), settings);
        // The result is null when the tracker has no entry for the key or its map was cleared;
        // that null is what gets cached and reported.
        final String result = SdkCore.getTracker(this.parent.sdkCore).getResult(this.parent.entry.getKey());
        SdkCore.getCache(this.parent.sdkCore).put(this.parent.entry.getKey(), result);
        // The message joins the entry's name, version and source with three decoded strings.
        this.parent.sdkCore.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, this.parent.entry.getName() + decode("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern() + this.parent.entry.getVersion() + decode("", View.MeasureSpec.getMode(0) + 1).intern() + this.parent.entry.getSource() + decode("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        Reporter.report(decode("", 1 - TextUtils.getTrimmedLength("")).intern(), result, null, true, true, true);
    }
}
