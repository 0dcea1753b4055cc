// Stand-in for the ad-quality SDK's URL builder: fills a MessageFormat URL and resolves it against the base URL.
package com.ironsource.adqualitysdk.sdk.events;

import java.net.URI;
import java.text.MessageFormat;

public final class UrlBuilder {
    public static String build(String url, String baseUrl, String first, String second) {
        String filled = MessageFormat.format(url, first, second);
        return baseUrl == null ? filled : URI.create(baseUrl).resolve(filled).toString();
    }
}
