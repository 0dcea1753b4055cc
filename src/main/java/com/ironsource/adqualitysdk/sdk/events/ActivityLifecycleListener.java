/*
 * Bridges activity lifecycle callbacks to the event pipeline. A resume queues an ActivityEventTask
 * and a pause queues an ActivityPauseTask on TaskExecutor, and both tasks hold this listener so
 * they can reach its manager. buildActivityEvent produces the JSON describing an activity, which
 * stores the activity's class name under a decoded key. Keys and log text come from a decoder that
 * slices the static encodedChars table while holding BitCipherState's lock. Checked exceptions
 * from decoding leave unchecked through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements ActivityListener {
    // opaque branch counters
    private static int opaqueState;
    private static int opaqueSeed = 1;
    private static char[] encodedChars = {};
    /**
     * The queued tasks reach this field through their parent, so it is package-visible and set
     * once in the constructor.
     */
    final AdEventManager manager;

    /**
     * Public entry point used by ActivityEventTask; the JSON itself comes from buildActivityJson.
     */
    public static JSONObject buildActivityEvent(Activity activity) {
        int next = opaqueSeed + 115;
        opaqueState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            buildActivityJson(activity);
            throw null;
        }
        JSONObject object = buildActivityJson(activity);
        int after = opaqueSeed + 95;
        opaqueState = after % 128;
        if ((after % 2 != 0 ? 47 : 61) == 47) {
            throw null;
        }
        return object;
    }

    /**
     * Puts the fully qualified class name, such as com.example.MainActivity, under one decoded
     * key. If put throws JSONException, a warning is logged and the still-empty object is
     * returned.
     */
    private static JSONObject buildActivityJson(Activity activity) {
        JSONObject object = new JSONObject();
        try {
            object.put(decryptString("", false, new int[]{}).intern(),
                    activity.getClass().getName());
        } catch (JSONException e) {
            Log.warn(decryptString("", false, new int[]{}).intern(),
                    decryptString(null, true, new int[]{}).intern());
            return object;
        }
        int next = opaqueSeed + 51;
        opaqueState = next % 128;
        int parity = next % 2;
        return object;
    }

    // params: offset into the table, length, subtracted shift, rotation
    private static String decryptString(String s, boolean reverse, int[] params) {
        try {
            byte[] bits = s != null ? s.getBytes("") : null;
            String result;
            synchronized (BitCipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                // Throws if offset plus length runs past the end of the table.
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitCipherState.position = 0;
                    char previous = '\0';
                    while (BitCipherState.position < length) {
                        int position = BitCipherState.position;
                        if (bits[position] == 1) {
                            // Each char becomes twice the table char, plus one where the matching
                            // byte is 1, minus the previous decoded char. For example, table chars
                            // 50 and 60 with bytes 1 and 0 give 101, then 120 - 101 = 19.
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        BitCipherState.position = position + 1;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places, which must not exceed length. With length 5 and
                // rotation 2, ABCDE becomes CDEAB.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the chars in place order, so the last char comes first.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitCipherState.position = 0;
                    while (BitCipherState.position < length) {
                        int position = BitCipherState.position;
                        reversed[position] = chars[length - position - 1];
                        BitCipherState.position = position + 1;
                    }
                    chars = reversed;
                }
                // A shift of zero or less skips this step; otherwise every char is lowered by the
                // same shift.
                if (shift > 0) {
                    BitCipherState.position = 0;
                    while (BitCipherState.position < length) {
                        int position = BitCipherState.position;
                        chars[position] -= params[2];
                        BitCipherState.position = position + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ActivityLifecycleListener(AdEventManager adEventManager) {
        this.manager = adEventManager;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The activity event is built when the task runs, not inside this callback.
        TaskExecutor.execute(new ActivityEventTask(this, activity));
        int next = opaqueSeed + 97;
        opaqueState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // A pause is handled by a different task type, ActivityPauseTask.
        TaskExecutor.execute(new ActivityPauseTask(this, activity));
        int next = opaqueState + 53;
        opaqueSeed = next % 128;
        int parity = next % 2;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
