// Stand-in for the ad-quality SDK's XorCipherState: the XOR cipher's working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class XorCipherState {
    public static final Object lock = new Object();
    public static int key, position;
}
