// Stand-in for the HTTP JSON-array request of the networking library the app queues through
// RequestQueue: a plain GET with HttpURLConnection, run on the queue's worker thread, its answer or error
// delivered on the main thread.
package network;

import android.os.Handler;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GameRequest {

    public interface Listener {
        void onResponse(JSONArray response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    private final String url;
    private final Listener listener;
    private final ErrorListener errorListener;

    public GameRequest(String url, Listener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Runs the GET on the calling (worker) thread and posts the result to mainHandler. */
    public void perform(Handler mainHandler) {
        try {
            JSONArray response = new JSONArray(get());
            mainHandler.post(() -> listener.onResponse(response));
        } catch (Exception e) {
            mainHandler.post(() -> {
                if (errorListener != null) {
                    errorListener.onErrorResponse(e);
                }
            });
        }
    }

    private String get() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
