// Stand-in for the ad-quality SDK's HTTP client: plain HttpURLConnection calls.
package com.ironsource.adqualitysdk.sdk.events;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpClient {
    public static Response get(String url) throws IOException {
        return send(url, null);
    }

    public static Response post(String url, String body) throws IOException {
        return send(url, body);
    }

    public static String readBody(Response response) {
        return response.body;
    }

    private static Response send(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Response(code, text);
        } finally {
            connection.disconnect();
        }
    }
}
