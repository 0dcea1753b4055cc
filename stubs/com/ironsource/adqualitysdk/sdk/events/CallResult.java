// Stand-in for the ad-quality SDK's call result: a value and the callback it is delivered to.
package com.ironsource.adqualitysdk.sdk.events;

public final class CallResult {
    final String value;
    private final ResponseCallback target;

    public CallResult(String value, ResponseCallback target) {
        this.value = value;
        this.target = target;
    }

    public final void deliver() {
        target.onResponse(value);
    }
}
