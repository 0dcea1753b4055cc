// Stand-in for the ad-quality SDK's StringDecoderState: the string decoder's working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int index;
}
