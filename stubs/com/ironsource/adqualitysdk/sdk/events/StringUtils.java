// Stand-in for the ad-quality SDK's string helpers: its MessageFormatter is strings.MessageFormatter.
package com.ironsource.adqualitysdk.sdk.events;

public final class StringUtils {
    public static final class MessageFormatter extends strings.MessageFormatter {
    }
}
