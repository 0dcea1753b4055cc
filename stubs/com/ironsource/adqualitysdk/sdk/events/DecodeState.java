// Stand-in for the ad-quality SDK's DecodeState: the keystream decoders' working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class DecodeState {
    public static final Object lock = new Object();
    public static int index, position, multiplier;
    public static char state;
}
