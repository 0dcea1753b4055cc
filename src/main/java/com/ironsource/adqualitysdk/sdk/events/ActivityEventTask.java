/*
 * Runs on the task executor after an activity resumes. It decodes two event names, sends the first
 * to the manager's event source, and records the second through the manager's trackEvent. The
 * second name goes with a JSON description of the activity that ActivityLifecycleListener builds.
 * The decoder reads and writes shared fields of BlockCipherState, so each decode holds that
 * class's lock from start to finish.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewConfiguration;

final class ActivityEventTask extends BaseTask {
    // opaque branch counters
    private static int opaqueState;
    private static int opaqueSeed = 1;
    private static int[] keySchedule = {};
    private ActivityLifecycleListener parent;
    private Activity activity;

    // Feistel-network decryption over blocks of two ints
    private static String decryptString(int[] data, int length) {
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            // Works on a copy, so the static schedule stays as it is whatever reverseKeys does to
            // the array.
            int[] keys = keySchedule.clone();
            BlockCipherState.position = 0;
            while (BlockCipherState.position < data.length) {
                int position = BlockCipherState.position;
                int word = data[position];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (data[position + 1] >> 16);
                char c3 = block[3] = (char) data[position + 1];
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                BlockCipherState.reverseKeys(keys);
                // Each round XORs the round key into the left half, mixes that into the right
                // half, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Swaps the halves back after the last round. The right half then takes keys[16]
                // and the left half takes keys[17].
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int left = BlockCipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlockCipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipherState.reverseKeys(keys);
                int current = BlockCipherState.position;
                // Position counts ints, so doubling it gives the char index: the pair at ints 2
                // and 3 fills chars 4 to 7.
                result[current << 1] = block[0];
                result[(current << 1) + 1] = block[1];
                result[(current << 1) + 2] = block[2];
                result[(current << 1) + 3] = block[3];
                BlockCipherState.position = current + 2;
            }
            // Only the first length chars are kept, which drops any extra chars from the last
            // block.
            return new String(result, 0, length);
        }
    }

    @Override
    public final void perform() {
        int next = opaqueSeed + 109;
        opaqueState = next % 128;
        int parity = next % 2;
        // Color.blue(0) is 0, so the first name is 10 chars long. The event source receives it
        // before trackEvent records the activity JSON under the second name.
        AdEventManager.getEventSource(this.parent.manager)
                .onEvent(decryptString(new int[]{},
                        10 - Color.blue(0)).intern());
        this.parent.manager.trackEvent(decryptString(new int[]{},
                10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), ActivityLifecycleListener.buildActivityEvent(this.activity));
        int after = opaqueState + 27;
        opaqueSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Keeps the listener, which gives access to its manager, and the activity that perform
     * describes later.
     */
    public ActivityEventTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super();
        this.parent = activityLifecycleListener;
        this.activity = activity;
    }
}
