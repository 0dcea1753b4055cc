/*
 * Reports Activity lifecycle callbacks to an ActivityEventDispatcher. Created, started, resumed,
 * paused, stopped, save-state and destroyed callbacks are first checked with isTracked against the
 * constructor's list, while foreground and background callbacks skip that check. Each report
 * decodes a name, and dispatch formats and sends it at once with initial true. An EventTask is
 * then queued that reaches sendTo and sends the same event again with initial false. Names come
 * from two private decoders: decodeText, a block cipher under StringDecoderState's lock, and
 * decodeChars, a keystream under DecodeState's lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class LifecycleTracker extends ActivityLifecycleBase {
    /**
     * The four keys used in every round of decodeText. cipherKey0 and cipherKey1 mix into the
     * right half of the block, and cipherKey2 and cipherKey3 into the left.
     */
    private static char cipherKey0 = '\ucb97';

    private static char cipherKey3 = '\u4349';

    private static char cipherKey1 = '\u585d';

    private static char cipherKey2 = '\u98fe';

    /**
     * XORed into every character decodeChars produces, along with streamChar and streamOffset.
     */
    private static long streamKey = -5404940206865204283L;

    private static char streamChar;

    private static int streamOffset;

    private ActivityEventDispatcher dispatcher;

    /**
     * Checked by isTracked in the lifecycle callbacks; onActivityForeground and
     * onActivityBackground never consult it.
     */
    private List items;

    /**
     * The raw name goes both to dispatch and to EventTask, so formatting happens twice: once here
     * and once when sendTo runs.
     */
    private void reportEvent(String eventName,
                             List<Object> arguments) {
        dispatch(eventName,
                true,
                arguments);
        TaskExecutor.submit(new EventTask(this, eventName, arguments));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        boolean result = ActivityEventDispatcher.isTracked(activity, this.items);
        if (result) {
            // Created and save-state reports carry the Bundle as well, giving a two-element
            // argument list of activity then bundle.
            reportWithBundle(decodeText("", 17 - (Process.getThreadPriority(0) + 20 >> 6)).intern(), activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        boolean tracked = ActivityEventDispatcher.isTracked(activity, this.items);
        if (tracked) {
            reportActivity(decodeChars((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 26677), "", "",
                    790729995 - KeyEvent.keyCodeFromString(""), "").intern(), activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        boolean tracked = ActivityEventDispatcher.isTracked(activity, this.items);
        if (tracked) {
            reportActivity(decodeText("", TextUtils.indexOf("", '0', 0) + 17).intern(), activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean result = ActivityEventDispatcher.isTracked(activity, this.items);
        if (result) reportActivity(decodeText("", 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        boolean result = ActivityEventDispatcher.isTracked(activity, this.items);
        if (result) {
            reportWithBundle(decodeText("", ExpandableListView.getPackedPositionGroup(0L) + 27).intern(), activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean tracked = ActivityEventDispatcher.isTracked(activity, this.items);
        if (tracked) {
            // The packed position's sign, reduced to -1, 0 or 1, is added to the length passed to
            // decodeText.
            long mask = ExpandableListView.getPackedPositionForGroup(0);
            reportActivity(decodeText("", (mask < 0L ? -1 : mask == 0L ? 0 : 1) + 17).intern(), activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean tracked = ActivityEventDispatcher.isTracked(activity, this.items);
        if (tracked) {
            reportActivity(decodeText("", 17 - View.MeasureSpec.getMode(0)).intern(), activity);
        }
    }

    @Override
    public final void onActivityForeground(Activity activity) {
        // No isTracked check here or in onActivityBackground, so these events are reported for
        // every activity.
        reportActivity(decodeChars((char) (KeyEvent.getMaxKeyCode() >> 16), "", "",
                (Process.myPid() >> 22) - 163502602, "").intern(), activity);
    }

    @Override
    public final void onActivityBackground(Activity activity) {
        char mask = (char) TextUtils.indexOf("", "");
        // The sign of the minimum volume, as -1, 0 or 1, shifts the offset handed to decodeChars.
        float minVolume = AudioTrack.getMinVolume();
        reportActivity(decodeChars(mask, "", "",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1015379410, "").intern(), activity);
    }

    private void reportWithBundle(String eventName,
                                  Activity activity,
                                  Bundle bundle) {
        // Arrays.asList gives a fixed-size list backed by the two values; receivers cannot add or
        // remove entries.
        reportEvent(eventName, Arrays.asList(activity, bundle));
    }

    private void reportActivity(String eventName, Activity activity) {
        // singletonList is immutable, so receivers get exactly one element they cannot change.
        reportEvent(eventName, Collections.singletonList(activity));
    }

    // Decodes an encoded string two characters at a time with a 16-round block cipher.
    private static String decodeText(String encoded, int length) {
        // The encoded text must have an even length, because each step reads a pair. length must
        // not exceed that length, since it bounds the returned String.
        char[] data = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringDecoderState.lock) {
            char[] output = new char[data.length];
            StringDecoderState.index = 0;
            char[] block = new char[2];
            while (StringDecoderState.index < data.length) {
                int position = StringDecoderState.index;
                block[0] = data[position];
                position++;
                block[1] = data[position];
                // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224
                // and round 1 uses 17721. The int may go negative in later rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // The right half is updated first from the old left; the left update then
                    // needs that new right, so the two steps cannot swap.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + cipherKey0 ^ (left >>> 5) + cipherKey1));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + cipherKey2;
                    block[0] = (char) (left - ((newRight >>> 5) + cipherKey3 ^ mixed));
                    sum -= 40503;
                }
                int target = StringDecoderState.index;
                output[target] = block[0];
                output[target + 1] = block[1];
                StringDecoderState.index = target + 2;
            }
            // output holds every decoded pair, but only the first length chars are returned.
            return new String(output, 0, length);
        }
    }

    /**
     * The decoded template, a fresh StringBuilder and base go to MessageFormatter. initial tells
     * the direct send from the queued one, and sendEvent's fourth argument is always false here.
     */
    private void dispatch(String base, boolean initial, List<Object> list) {
        StringBuilder message = new StringBuilder();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String s = StringUtils.MessageFormatter.format(decodeText("", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 18), message, base);
        ActivityEventDispatcher.sendEvent(this.dispatcher, s, initial, false, list);
    }

    // Decodes an encoded string with a position-dependent keystream.
    private static String decodeChars(
        char mask,
        String seedText,
        String keyText,
        int offset,
        String encoded
    ) {
        // Same keystream as ActivityMonitor.decodeChars, but using this class's stream constants.
        // Both lock and update the same DecodeState fields.
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] keys = keyChars.clone();
            char[] seeds = seedChars.clone();
            keys[0] = (char) (mask ^ keys[0]);
            seeds[2] += (char) offset;
            int length = data.length;
            char[] output = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                int position = DecodeState.index;
                int addendIndex = (position + 2) % 4;
                int nextIndex = (position + 3) % 4;
                // Position i combines keys[i%4] and seeds[(i+2)%4], then rewrites slot (i+3)%4 of
                // both arrays.
                int product = keys[position % 4] * 32718;
                char addend = seeds[addendIndex];
                char mixed = (char) ((product + addend) % 65535);
                DecodeState.state = mixed;
                seeds[nextIndex] = (char) ((keys[nextIndex] * 32718 + addend) / 65535);
                keys[nextIndex] = mixed;
                int current = DecodeState.index;
                output[current] = (char) (mixed ^ data[current] ^ streamKey ^ streamOffset ^ streamChar);
                DecodeState.index = current + 1;
            }
            return new String(output);
        }
    }

    public LifecycleTracker(ActivityEventDispatcher dispatcher,
                            List items) {
        this.dispatcher = dispatcher;
        this.items = items;
    }

    /**
     * Static route for EventTask into the private dispatch; it always passes initial false.
     */
    public static void sendTo(LifecycleTracker tracker, String eventName, List list) {
        tracker.dispatch(eventName, false, list);
    }
}
