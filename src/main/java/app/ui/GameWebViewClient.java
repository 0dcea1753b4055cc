/*
 * Routes link clicks and page-load events for a web view hosted by one of two activities; variant
 * 0 casts the activity to Canvas and any other value to InstantActivity, so the variant must match
 * the activity's real type or each callback throws ClassCastException. Both variants behave the
 * same apart from the cast: a loading indicator shows when a page starts and hides when it
 * finishes, and a load error swaps in a bundled error page.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ndroidapps.gameshub.Canvas;
import com.ndroidapps.gameshub.InstantActivity;

public final class GameWebViewClient extends WebViewClient {

    /**
     * Picks the activity cast in every callback; nothing else depends on it.
     */
    public final int variant;
    public final AppCompatActivity activity;

    public GameWebViewClient(AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Checks run in order and the first match wins, e.g. a URL containing both "nick" and
        // "google" finishes the activity instead of opening externally.
        switch (this.variant) {
            case 0:
                if (url.contains("nick")) {
                    // Finishing still returns false below, so the web view goes on to load the URL
                    // while the activity closes.
                    this.activity.finish();
                } else if (url.contains("google")) {
                    Uri uriString = Uri.parse(url);
                    // Returning true after handing the URL to an external VIEW intent stops the
                    // web view from loading it itself.
                    Intent actionView = new Intent("android.intent.action.VIEW", uriString);
                    this.activity.startActivity(actionView);
                    return true;
                } else if (url.contains("facebook") || url.contains("twitter")) {
                    Uri uriString2 = Uri.parse(url);
                    Intent actionView2 = new Intent("android.intent.action.VIEW", uriString2);
                    this.activity.startActivity(actionView2);
                    return true;
                } else if (url.contains("whatsapp")) {
                    Uri uriString3 = Uri.parse(url);
                    Intent actionView3 = new Intent("android.intent.action.VIEW", uriString3);
                    this.activity.startActivity(actionView3);
                    return true;
                } else if (url.equals("https://www.gamezop.com/?id=YOUR_PROPERTY_ID#Portal")) {
                    this.activity.finish();
                } else if (url.equals("https://www.gamezop.com/?id=YOUR_PROPERTY_ID")) {
                    this.activity.finish();
                } else if (url.equals("https://m.shtoss.com/")) {
                    // Returning true with no other action cancels the navigation, so the page
                    // simply stays where it is.
                    return true;
                } else {
                    // Any remaining URL containing "contest" closes the activity; all others load
                    // normally in the web view.
                    if (url.contains("contest")) {
                        this.activity.finish();
                    }
                }
                return false;
            default:
                if (url.contains("nick")) {
                    this.activity.finish();
                } else if (url.contains("google")) {
                    Uri uriString4 = Uri.parse(url);
                    Intent actionView4 = new Intent("android.intent.action.VIEW", uriString4);
                    this.activity.startActivity(actionView4);
                    return true;
                } else if (url.contains("facebook") || url.contains("twitter")) {
                    Uri uriString5 = Uri.parse(url);
                    Intent actionView5 = new Intent("android.intent.action.VIEW", uriString5);
                    this.activity.startActivity(actionView5);
                    return true;
                } else if (url.contains("whatsapp")) {
                    Uri uriString6 = Uri.parse(url);
                    Intent actionView6 = new Intent("android.intent.action.VIEW", uriString6);
                    this.activity.startActivity(actionView6);
                    return true;
                } else if (url.equals("https://www.gamezop.com/?id=YOUR_PROPERTY_ID#Portal")) {
                    this.activity.finish();
                } else if (url.equals("https://www.gamezop.com/?id=YOUR_PROPERTY_ID")) {
                    this.activity.finish();
                } else if (url.equals("https://m.shtoss.com/")) {
                    return true;
                } else {
                    if (url.contains("contest")) {
                        this.activity.finish();
                    }
                }
                return false;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.variant) {
            // The indicator is hidden before the base callback runs.
            case 0:
                ((Canvas) this.activity).loadingIndicator.hide();
                super.onPageFinished(webView, url);
                return;
            default:
                ((InstantActivity) this.activity).loadingIndicator.hide();
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (this.variant) {
            case 0:
                // The base callback runs before the indicator is shown, the reverse order of
                // onPageFinished.
                super.onPageStarted(webView, url, favicon);
                ((Canvas) this.activity).loadingIndicator.show();
                return;
            default:
                super.onPageStarted(webView, url, favicon);
                ((InstantActivity) this.activity).loadingIndicator.show();
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.variant) {
            case 0:
                Canvas canvas = (Canvas) this.activity;
                // The bundled error page is requested first; afterwards, if the web view's history
                // has an entry to return to, it steps back to it.
                canvas.webView.loadUrl("file:///android_asset/no.html");
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (canvas.webView.canGoBack()) {
                    canvas.webView.goBack();
                    return;
                }
                return;
            default:
                // Same error handling as variant 0, applied to the InstantActivity's web view.
                InstantActivity instantActivity = (InstantActivity) this.activity;
                instantActivity.webView.loadUrl("file:///android_asset/no.html");
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (instantActivity.webView.canGoBack()) {
                    instantActivity.webView.goBack();
                    return;
                }
                return;
        }
    }
}
