// Stand-in for the ad-quality SDK's error reporter: logs the report (no report server here).
package com.ironsource.adqualitysdk.sdk.events;

public final class Reporter {
    public static void report(String tag, String message, Throwable error, boolean flag) {
        Log.error(tag, message, error);
    }

    public static void report(String tag, String message, String detail, Throwable error) {
        Log.error(tag, message + detail, error);
    }

    public static void report(String tag, String message, Throwable error, boolean a, boolean b, boolean c) {
        Log.error(tag, message, error);
    }
}
