/*
 * Regex helpers that run a pattern over input text and return captured groups, either only the
 * first or all of them, plus version comparison, a length check, suffix removal and a whole-string
 * pattern test. The public finders all funnel into matchGroups, which compiles the pattern and
 * collects groups 1..n of each match, or the whole match when the pattern has no groups; findFirst
 * can first pass the pattern through normalize. The pattern fragments and separators used by
 * normalize, compareVersions and matchesPattern are built at run time by decode, whose shared
 * scratch state is guarded by a lock. The static counters seqA and seqB are advanced by most
 * methods, and their parity steers some branches.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class RegexUtils {

    /**
     * seqA and seqB are shared mutable counters, always stored modulo 128 so they stay in 0..127.
     */
    private static int seqA = 1;
    /**
     * Subtracted from every char in decode; no assignment in this class changes it from 0.
     */
    private static int key = 0;
    private static int seqB;

    /**
     * Tries each pattern in array order and returns the first value the string overload finds, or
     * null when none matches or the array is empty; z is passed through, so each pattern may be
     * normalized first.
     */
    public static String findFirst(String str, JSONArray jSONArray, boolean z) {
        int i = seqB + 39;
        seqA = i % 128;
        int i2 = i % 2;
        for (int i3 = 0; i3 < jSONArray.length(); i3++) {
            String findFirst = findFirst(str, jSONArray.optString(i3), z);
            if (findFirst == null) {
                int i4 = seqA + 73;
                seqB = i4 % 128;
                if (i4 % 2 != 0) {
                    continue;
                }
            } else {
                int i5 = seqA + 67;
                seqB = i5 % 128;
                int i6 = i5 % 2;
                return findFirst;
            }
        }
        return null;
    }

    /**
     * The counter's parity decides whether matchGroups stops after the first value (true) or
     * collects every group of every match (false).
     */
    public static List<String> findAll(String str, String str2) {
        int i = seqB + 105;
        seqA = i % 128;
        List<String> matchGroups = (i % 2 == 0 ? 1 : 0) != 0 ? matchGroups(str, str2, true) : matchGroups(str, str2, false);
        int i2 = seqA + 47;
        seqB = i2 % 128;
        if (i2 % 2 == 0) {
            return matchGroups;
        }
        throw null;
    }

    /**
     * Concatenates the groups of every pattern in array order, keeping duplicates; e.g. patterns
     * a(\d) and b(\d) on "a1b2a3" give ["1","3","2"], because each pattern scans the whole text
     * before the next one runs.
     */
    public static List<String> findAll(String str, JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            int i2 = seqA + 9;
            seqB = i2 % 128;
            int i3 = i2 % 2;
            arrayList.addAll(matchGroups(str, jSONArray.optString(i), false));
        }
        int i4 = seqB + 95;
        seqA = i4 % 128;
        if (i4 % 2 != 0) {
            return arrayList;
        }
        int i5 = 19 / 0;
        return arrayList;
    }

    // Makes sure the pattern carries the expected prefix and suffix.
    private static String normalize(String str) {
        // A null or empty pattern is returned unchanged; otherwise a decoded prefix is added when
        // the pattern does not start with it.
        if (!TextUtils.isEmpty(str)) {
            int i = seqA + 73;
            seqB = i % 128;
            if (i % 2 != 0
                    ? !str.startsWith(decode(0 % View.resolveSize(1, 0), false,
                    54 >> (android.os.Process.getThreadPriority(0) / 106 << 114), 1 >> Color.blue(1), "").intern())
                    : !str.startsWith(decode(1 - View.resolveSize(0, 0), true,
                    94 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.blue(0) + 1, "").intern())) {
                StringBuilder builder = new StringBuilder();
                int length = 8 - (android.os.Process.myPid() >> 22);
                int offset = 87 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                builder.append(decode(length, false, offset,
                        4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), ""));
                builder.append(str);
                str = builder.toString();
            }
            // The suffix test runs on the possibly prefixed string, so a single call can add both
            // the prefix and the suffix.
            int suffixLength = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (!str.endsWith(decode(suffixLength, false,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 36,
                    -TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                StringBuilder builder = new StringBuilder(str);
                int length = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
                int offset = 86 - (ViewConfiguration.getEdgeSlop() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                builder.append(decode(length, true, offset,
                        5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), ""));
                str = builder.toString();
                int i2 = seqB + 19;
                seqA = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        int i4 = seqA + 123;
        seqB = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Returns -1, 0 or 1. Both strings first have the text matched by a decoded regex removed,
     * then are split on a decoded separator into parts that are compared one position at a time; a
     * null argument throws.
     */
    public static int compareVersions(String str, String str2) {
        int i = seqB + 21;
        seqA = i % 128;
        int i2 = i % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String stripped = str.replaceAll(decode(7 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true,
                66 - TextUtils.indexOf("", '0', 0, 0),
                8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern(), "");
        long uptimeMillis = SystemClock.uptimeMillis();
        String[] split = stripped.split(decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1, true,
                69 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 2 - Color.green(0), "").intern());
        String[] split2 = str2.replaceAll(decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7, true, 115 - AndroidCharacter.getMirror('0'), 7 - TextUtils.getOffsetBefore("", 0), "").intern(), "").split(decode((ViewConfiguration.getScrollBarSize() >> 8) + 2, true, 69 - (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getWindowTouchSlop() >> 8) + 2, "").intern());
        int i3 = 0;
        // Skips the leading parts that are equal as strings.
        while (i3 < split.length && i3 < split2.length && split[i3].equals(split2[i3])) {
            i3++;
        }
        // When one list runs out, the longer list counts as greater: parts ["1","2"] against
        // ["1","2","0"] give -1, even though the extra part is zero.
        if (i3 >= split.length || i3 >= split2.length) {
            int signum = Integer.signum(split.length - split2.length);
            int i4 = seqA + 39;
            seqB = i4 % 128;
            if (i4 % 2 == 0) {
                return signum;
            }
            int i5 = 46 / 0;
            return signum;
        }
        // Differing parts are compared as integers, so ["1","10"] beats ["1","9"] and gives 1,
        // unlike string order; a non-numeric part here makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.signum(Integer.valueOf(split[i3]).compareTo(Integer.valueOf(split2[i3])));
    }

    public static boolean isWithinLength(String str, int i) {
        if (!TextUtils.isEmpty(str) && str.length() > 0) {
            int i2 = seqB + 73;
            seqA = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            // The limit is inclusive: "abc" passes with i = 3 and fails with i = 2.
            if (str.length() <= i) {
                return true;
            }
        }
        int i3 = seqA + 25;
        seqB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 14 / 0;
        }
        return false;
    }

    /**
     * Returns the first captured group of the first match, or the whole first match for a pattern
     * without groups, or null when nothing matches. A group that matched but did not take part
     * also yields null, which looks the same as no match.
     */
    public static String findFirst(String str, String str2, boolean z) {
        if (z) {
            int i = seqB + 61;
            seqA = i % 128;
            int i2 = i % 2;
            str2 = normalize(str2);
        }
        List<String> matchGroups = matchGroups(str, str2, true);
        if (!(matchGroups.size() > 0)) {
            int i3 = seqB + 57;
            seqA = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        String str3 = matchGroups.get(0);
        int i5 = seqA + 3;
        seqB = i5 % 128;
        int i6 = i5 % 2;
        return str3;
    }

    /**
     * Compiles str2 on every call, so an invalid regex throws PatternSyntaxException. Each find()
     * adds groups 1..groupCount, with null for groups that did not take part, or the whole match
     * when there are no groups. With z set it returns after the first value is added, so the list
     * holds at most one element: (\w)=(\d) on "a=1 b=2" gives ["a","1","b","2"] without z and
     * ["a"] with it.
     */
    private static List<String> matchGroups(String str, String str2, boolean z) {
        ArrayList arrayList = new ArrayList();
        Matcher matcher = Pattern.compile(str2).matcher(str);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                arrayList.add(matcher.group());
                if (!z) {
                    continue;
                } else {
                    int i = seqA + 71;
                    seqB = i % 128;
                    int i2 = i % 2;
                    return arrayList;
                }
            } else {
                for (int i3 = 1; i3 <= matcher.groupCount(); i3++) {
                    arrayList.add(matcher.group(i3));
                    if (z) {
                        return arrayList;
                    }
                }
                int i4 = seqA + 105;
                seqB = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        int i6 = seqA + 65;
        seqB = i6 % 128;
        int i7 = i6 % 2;
        return arrayList;
    }

    /**
     * On the subtraction branch it drops as many trailing chars as str2 has, without comparing
     * them: "file.txt" and ".txt" give "file". If str2 is longer than str, substring throws.
     */
    public static String removeSuffix(String str, String str2) {
        int i = seqA + 111;
        seqB = i % 128;
        String substring = (i % 2 == 0 ? 1 : 0) != 0 ? str.substring(0, str.length() - str2.length())
                : str.substring(0, str.length() << str2.length());
        int i2 = seqB + 21;
        seqA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 92 / 0;
        }
        return substring;
    }

    /**
     * String.matches needs the whole string to match the decoded regex, not just a part of it;
     * null or empty input skips the test.
     */
    public static boolean matchesPattern(String str) {
        if (!TextUtils.isEmpty(str)) {
            int length = 13 - TextUtils.lastIndexOf("", '0', 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            return str.matches(decode(length, false,
                    69 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                    "").intern());
        }
        int i = seqA;
        int i2 = i + 97;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 19;
        seqB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return false;
    }

    // Shifts every char by an offset, rotates the result and optionally reverses it.
    private static String decode(int length, boolean toReverse, int aInt, int diff, String text) {
        // A null text leaves charText null, so any length above 0 then fails on the first read.
        char[] charText = text != null ? text.toCharArray() : null;

        // The lock serializes use of DecoderState's static index, value and shift fields, which
        // every call overwrites.
        synchronized (DecoderState.lock) {
            // text must hold at least length chars; the output always has exactly length chars.
            char[] cArray = new char[length];

            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.value = charText[DecoderState.index];

                // Each char becomes aInt + char - key, cut to 16 bits by the char cast; e.g. aInt
                // 3 and 'a' (97) give 'd' (100) while key is 0.
                cArray[DecoderState.index] = (char) (aInt + DecoderState.value);

                cArray[DecoderState.index] -= key;
                DecoderState.index++;
            }

            // Rotates left by diff: with length 5 and diff 2, ABCDE becomes CDEAB. A diff larger
            // than length makes arraycopy throw.
            if (diff > 0) {
                DecoderState.shift = diff;
                char[] scrambled = new char[length];

                System.arraycopy(cArray, 0, scrambled, 0, length);

                System.arraycopy(scrambled, 0, cArray, length - DecoderState.shift, DecoderState.shift);

                System.arraycopy(scrambled, DecoderState.shift, cArray, 0, length - DecoderState.shift);
            }

            // Reversal runs after the rotation, so ABCDE with diff 2 and toReverse set ends as
            // BAEDC.
            if (toReverse) {
                char[] reversedChars = new char[length];

                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversedChars[DecoderState.index] = cArray[(length - DecoderState.index) - 1];
                    DecoderState.index++;
                }
                cArray = reversedChars;
            }
            String output = new String(cArray);
            return output;
        }
    }
}
