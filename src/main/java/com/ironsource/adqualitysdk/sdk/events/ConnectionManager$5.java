/*
 * Performs one HTTP GET for a request on a background task, caches a non-empty result under the
 * cache key and then queues delivery of it to the callback. If the receiver reports no connection,
 * either up front, after a failed status or after an exception, the request is parked on a
 * connectivity listener and resent on reconnect. While connected, a failed status is retried only
 * for 403 or 404 on URLs containing a particular marker, and exceptions are reported along with
 * the URL. The body goes through parseUrl before it is cached, so JSON carrying a specific field
 * is replaced by a URL built from it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;

import org.json.JSONObject;

import strings.MessageFormatter;

final class ConnectionManager$5
        extends BaseTask {
    private static int branchState = 1;
    /**
     * decryptString mixes this key into every character, together with the per-call multiplier and
     * the character's position.
     */
    private static long xorKey = -807611277183463849L;
    private static int branchSeed;
    /**
     * This is the key under which a non-empty result is stored in the manager's cache.
     */
    private String cacheKey;
    private ResponseCallback callback;
    private String url;
    private RetryableRequest request;
    /**
     * The field is package-visible so that the connectivity listener can reach the manager's
     * receiver and resend the request through it.
     */
    final ConnectionManager manager;

    public ConnectionManager$5(ConnectionManager connectionManager, String url, RetryableRequest request, String cacheKey, ResponseCallback callback) {
        manager = connectionManager;
        this.url = url;
        this.request = request;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    /**
     * Each call registers a new listener object, and that listener removes itself on the next
     * reconnect.
     */
    private void awaitConnection(RetryableRequest request, ResponseCallback responseCallback) {
        ConnectionManager.getNetworkHolder(manager).getReceiver().addListener(new ConnectionManager$5$5(this, request, responseCallback));
        int i = branchSeed + 45;
        branchState = i % 128;
    }

    private void processRequest(String url, RetryableRequest request, String cacheKey, ResponseCallback callback) {
        // This checks the receiver's cached flag rather than the live network, so the request
        // waits until the receiver has handled a connected broadcast.
        if (!ConnectionManager.getNetworkHolder(manager).getReceiver().isConnected()) {
            int i = branchSeed + 35;
            branchState = i % 128;
            awaitConnection(request, callback);
            if (i % 2 == 0) {
                // faults on purpose in this branch state
                int trap = 88 / 0;
            }
            return;
        }
        try {
            // A null response leaves success false, so the request falls into the failure branches
            // below.
            Response response = HttpClient.get(url);
            boolean success = false;
            if (response != null) {
                int i = branchSeed + 37;
                branchState = i % 128;
                // the accepted status code depends on the branch state
                success = response.getStatus().getCode() == (i % 2 == 0 ? 19526 : 200);
            }
            if (success) {
                // What gets cached and delivered is parseUrl's result, which is either the raw
                // text or a built URL, not necessarily the raw body.
                String body = parseUrl(HttpClient.readBody(response));
                // A result that the chosen charset's encoder cannot represent is reported with the
                // URL and then dropped: nothing is cached and the callback is not called.
                if (!Charset.forName(decryptString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 19139).intern()).newEncoder().canEncode(body)) {
                    Reporter.report(decryptString("", 49168 - TextUtils.lastIndexOf("", '0')).intern(), decryptString("", 23173 - Color.blue(0)).intern() + url + decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 50111).intern(), null, false);
                    return;
                }
                // An empty result is neither cached nor delivered, so the callback never fires for
                // this request.
                if (!TextUtils.isEmpty(body)) {
                    // The value is stored before delivery is queued, so when the callback runs the
                    // body is already in the cache.
                    ConnectionManager.getCache(manager).put(cacheKey, body);
                    TaskExecutor.execute(new ConnectionManager$5$2(callback, cacheKey, body));
                }
            } else if (ConnectionManager.getNetworkHolder(manager).getReceiver().isConnected()) {
                // Only a 403 or 404 on a URL containing the decoded marker is retried; any other
                // failed status while connected ends the request without calling the callback.
                if (((response.getStatus().getCode() == 403) || (response.getStatus().getCode() == 404)) && (url.contains(decryptString("", 1109 - Gravity.getAbsoluteGravity(0, 0)).intern()))) {
                    // prepareRetry runs on the same request object before the manager schedules
                    // that object again with the same callback.
                    request.prepareRetry();
                    manager.retryRequest(request, callback);
                }
                return;
            } else {
                // A failed status after the receiver has gone offline is treated as a lost
                // connection, so the request waits for the next reconnect instead.
                int i = branchSeed + 45;
                branchState = i % 128;
                awaitConnection(request, callback);
                return;
            }
        } catch (Exception exception) {
            // Exceptions thrown while the receiver reports offline are deferred until reconnect
            // rather than reported.
            if (!ConnectionManager.getNetworkHolder(manager).getReceiver().isConnected()) {
                awaitConnection(request, callback);
                int i = branchState + 27;
                branchSeed = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return;
            }
            // Exceptions thrown while online go to Reporter with a message formatted around the
            // URL, and the callback is never invoked.
            String tag = decryptString("", 49169 - View.MeasureSpec.getMode(0)).intern();
            StringBuilder builder = new StringBuilder();
            Reporter.report(tag, MessageFormatter.format(decryptString("", 63727 - TextUtils.getOffsetBefore("", 0)), builder, url), exception, false);
            return;
        }
        int i = branchState + 101;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            int trap = 10 / 0;
        }
    }

    /**
     * Each character is XORed with its index times the multiplier and with xorKey, and the output
     * has the same length as the input. The loop counters are shared static fields, which is why
     * the whole loop runs under DecodeState.lock.
     */
    private static String decryptString(String encoded, int multiplier) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (DecodeState.lock) {
            DecodeState.multiplier = multiplier;
            char[] result = new char[chars.length];
            DecodeState.position = 0;
            while (DecodeState.position < chars.length) {
                int index = DecodeState.position;
                result[index] = (char) (chars[index] ^ DecodeState.multiplier * index ^ xorKey);
                DecodeState.position++;
            }
            return new String(result);
        }
    }

    /**
     * Parses the body as JSON, and if one field is empty or absent it returns the body unchanged.
     * Otherwise it returns UrlBuilder.build applied to that field, the manager's base URL and two
     * further fields. A body that is not JSON throws, and rethrow passes the error on unchecked to
     * processRequest's catch block.
     */
    private static String parseUrl(String response) {
        try {
            JSONObject json = new JSONObject(response);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String urlValue = json.optString(decryptString("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 29270).intern());
            if (TextUtils.isEmpty(urlValue)) {
                int i = branchSeed + 3;
                branchState = i % 128;
                return response;
            }
            String firstParam = json.optString(decryptString("", 42508 - TextUtils.indexOf("", '0', 0)).intern());
            String secondParam = json.optString(decryptString("", TextUtils.getOffsetAfter("", 0) + 26821).intern());
            String url = UrlBuilder.build(urlValue, ConnectionManager.getBaseUrl(), firstParam, secondParam);
            int i = branchSeed + 97;
            branchState = i % 128;
            if (i % 2 == 0) {
                int trap = 0 / 0;
            }
            return url;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the whole request on the executing task's thread, and every other method in this class
     * is reached from here.
     */
    @Override
    public final void execute() {
        int i = branchState + 103;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            processRequest(url, request, cacheKey, callback);
            throw null;
        }
        processRequest(url, request, cacheKey, callback);
    }

    /**
     * An unchecked generic cast lets a checked Throwable escape without being declared. The
     * RuntimeException return type exists only so that callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
