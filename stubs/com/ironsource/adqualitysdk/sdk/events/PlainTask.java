// Stand-in for the ad-quality SDK's plain task base: subclasses override run().
package com.ironsource.adqualitysdk.sdk.events;

public abstract class PlainTask implements Runnable {
}
