// Stand-in for the ad-quality SDK's DecoderState: the shift decoder's working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class DecoderState {
    public static final Object lock = new Object();
    public static int index, shift;
    public static char value;
}
