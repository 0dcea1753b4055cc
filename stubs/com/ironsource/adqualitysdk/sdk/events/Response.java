// Stand-in for the ad-quality SDK's HTTP response: status and body.
package com.ironsource.adqualitysdk.sdk.events;

public final class Response {
    private final Status status;
    final String body;

    public Response(int code, String body) {
        this.status = new Status(code);
        this.body = body;
    }

    public final Status getStatus() {
        return status;
    }

    public static final class Status {
        private final int code;

        Status(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }
}
