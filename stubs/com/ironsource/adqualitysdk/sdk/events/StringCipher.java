// Stand-in for the ad-quality SDK's StringCipher: the string cipher's working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class StringCipher {
    public static final Object lock = new Object();
    public static int index, offset;

    public static char[] transform(long key, char[] data, int length) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
