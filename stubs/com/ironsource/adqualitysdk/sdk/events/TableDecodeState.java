// Stand-in for the ad-quality SDK's TableDecodeState: the table decoder's working state (hidden strings); holds state only and decodes nothing.
package com.ironsource.adqualitysdk.sdk.events;

public final class TableDecodeState {
    public static final Object lock = new Object();
    public static int position, length;
}
