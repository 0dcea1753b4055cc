// Stand-in for the ad-quality SDK's BlockCipherState: the block cipher's working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int position, left, right;

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int mix(int word) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
