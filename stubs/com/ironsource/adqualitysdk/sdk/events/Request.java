// Stand-in for the ad-quality SDK's request: its URL.
package com.ironsource.adqualitysdk.sdk.events;

public class Request {
    private final String url;

    public Request(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
