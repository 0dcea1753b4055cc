/*
 * Turns activity start and resume callbacks into dispatcher events, but only for activities that
 * ActivityEventDispatcher.isTracked accepts against the list given at construction. Each accepted
 * callback formats a decoded template with a decoded key into an event name. That name is sent
 * through the dispatcher once on the calling thread with the third argument true. The same name
 * and activity then go to an ActivityReportTask on TaskExecutor, which sends them again with that
 * argument false. Names are built at run time by decodeChars, which holds DecodeState's lock
 * because that state is shared.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collections;
import java.util.List;

final class ActivityMonitor implements ActivityCallbacks {
    /**
     * XORed into every decoded character, together with streamOffset and streamChar.
     */
    private static long streamKey = 3160651924052094363L;

    private static int streamOffset;

    private static char streamChar;

    /**
     * Package-visible so that ActivityReportTask can reach the same dispatcher when it runs later.
     */
    final ActivityEventDispatcher dispatcher;

    /**
     * Passed to isTracked to decide which activities produce events; the reference is stored as
     * given.
     */
    private List items;

    public ActivityMonitor(ActivityEventDispatcher dispatcher, List items) {
        this.dispatcher = dispatcher;
        this.items = items;
    }

    @Override
    public final void onActivityStart(Activity activity) {
        // The key is decoded again on every callback; interning makes equal results share one
        // String instance.
        sendReport(decodeChars((char) (MotionEvent.axisFromString("") + 1), "", "",
                1457275120 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(), activity, this.items);
    }

    @Override
    public final void onActivityResume(Activity activity) {
        sendReport(decodeChars((char) ((Process.getThreadPriority(0) + 20 >> 6) + 2830), "", "",
                -639516783 - ExpandableListView.getPackedPositionChild(0L), "").intern(), activity, this.items);
    }

    /**
     * Untracked activities produce nothing. Otherwise the direct send is made before the task is
     * even submitted, so the queued repeat can never be handed over ahead of it.
     */
    private void sendReport(String key, Activity activity, List<String> whitelist) {
        boolean result = ActivityEventDispatcher.isTracked(activity, whitelist);
        if (result) {
            StringBuilder message = new StringBuilder();
            String eventName = StringUtils.MessageFormatter.format(
                decodeChars((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53119), "", "",
                        1227513838 - KeyEvent.getDeadChar(0, 0), ""),
                message,
                key
            );
            // Both sends carry the same eventName and a one-element list holding the activity.
            ActivityEventDispatcher.sendEvent(this.dispatcher, eventName, true, false, Collections.singletonList(activity));
            TaskExecutor.submit(new ActivityReportTask(this, eventName, activity));
        }
    }

    // Decodes an encoded string with a position-dependent keystream.
    private static String decodeChars(
        char mask,
        String seedText,
        String keyText,
        int offset,
        String encoded
    ) {
        // The lock below covers the shared DecodeState index and state, so concurrent decodes
        // cannot interleave positions.
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        synchronized (DecodeState.lock) {
            // Working copies take the mask in keys[0] and the offset in seeds[2]. keys and seeds
            // need at least four entries, since the loop indexes them up to 3.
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
                // At position i, keys[i%4]*32718 plus seeds[(i+2)%4], taken mod 65535, gives the
                // keystream char. For example, i=0 uses keys[0] and seeds[2] and then rewrites
                // keys[3] and seeds[3].
                int product = keys[position % 4] * 32718;
                char addend = seeds[addendIndex];
                char mixed = (char) ((product + addend) % 65535);
                DecodeState.state = mixed;
                // The quotient of the same multiply-add for the next slot becomes that slot's new
                // seed, so each output depends on every earlier step.
                seeds[nextIndex] = (char) ((keys[nextIndex] * 32718 + addend) / 65535);
                keys[nextIndex] = mixed;
                int current = DecodeState.index;
                output[current] = (char) (mixed ^ data[current] ^ streamKey ^ streamOffset ^ streamChar);
                DecodeState.index = current + 1;
            }
            return new String(output);
        }
    }
}
