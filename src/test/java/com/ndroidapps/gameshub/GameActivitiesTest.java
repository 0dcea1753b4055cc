/*
 * Starts Canvas with an offline game name and InstantActivity with a URL, then checks that both
 * load the expected page in their WebView and honour the orient extra. A shared helper then drives
 * each WebView client by hand: the loading spinner, the error page, hiding the controls and system
 * UI, toggling the controls on taps, and routing URLs to outside apps, the WebView itself, or
 * finishing the activity.
 */
package com.ndroidapps.gameshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Canvas and InstantActivity play their game full screen. */
@RunWith(RobolectricTestRunner.class)
public class GameActivitiesTest {

    @Test
    public void canvasPlaysTheOfflineGame() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Canvas.class)
                .putExtra("name", "2048").putExtra("orient", "landscape");
        Canvas canvas = Robolectric.buildActivity(Canvas.class, intent).setup().get();
        // The game page is expected under the external "Data" files dir as name/name/index.html:
        // "2048" gives /2048/2048/index.html.
        String url = "file://" + canvas.getExternalFilesDir("Data").getAbsolutePath() + "/2048/2048/index.html";
        // "landscape" maps to the sensor landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, canvas.getRequestedOrientation());
        playsFullScreen(canvas, canvas.webView, canvas.loadingIndicator, canvas.controlsView, url);
    }

    @Test
    public void instantActivityPlaysTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstantActivity.class)
                .putExtra("strUrl", "https://games.example/play/knife/").putExtra("orient", "portrait");
        InstantActivity instant = Robolectric.buildActivity(InstantActivity.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, instant.getRequestedOrientation());
        playsFullScreen(instant, instant.webView, instant.loadingIndicator, instant.controlsView,
                "https://games.example/play/knife/");
    }

    /**
     * Shared by both activities; the client callbacks are called directly instead of through real
     * page loads.
     */
    private static void playsFullScreen(Activity activity, WebView webView, View spinner, View controls, String url) {
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(webView, url, null);
        // The spinner shows when a page starts and hides when it finishes.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, spinner.getVisibility());
        // A load error (code -2 here) swaps in the bundled no.html page.
        client.onReceivedError(webView, -2, "offline", url);
        assertEquals("file:///android_asset/no.html", shadow.getLastLoadedUrl());
        assertNotNull(shadow.getWebChromeClient().getDefaultVideoPoster());

        // Shortly after the start the controls hide, then the system UI.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(4871, webView.getSystemUiVisibility());
        webView.performClick();
        // A tap brings the controls back once 400 ms have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, controls.getVisibility());
        webView.performClick();
        // A second tap hides them at once, with no looper idle.
        assertEquals(View.GONE, controls.getVisibility());

        // URL routing: store and social links open outside, game links stay, "nick" ends the game.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://play.google.com/store/apps"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // false leaves the link to the WebView, and the activity keeps running.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://games.example/level2"));
        assertFalse(activity.isFinishing());
        // A URL containing "nick" finishes the activity.
        client.shouldOverrideUrlLoading(webView, "https://games.example/nick");
        assertTrue(activity.isFinishing());
    }
}
