// Stand-in for the ad-quality SDK's TeaCipherState: the TEA cipher's working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class TeaCipherState {
    public static final Object lock = new Object();
    public static int position;
}
