/*
 * Loads a locally stored HTML game into a WebView with JavaScript and DOM storage on. The path is
 * built from the "name" extra, and the orientation is fixed from "orient" before any view is
 * found. Three runnables, told apart by kinds 0 to 2, are posted on a main-looper Handler. toggle
 * and delayedHide cancel pending posts before scheduling new ones, so at most one hideRunnable is
 * queued.
 */
package com.ndroidapps.gameshub;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CanvasRunnable;
import app.ui.GameWebViewClient;
import app.ui.PosterChromeClient;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Plays an offline game, <external files "Data" dir>/<name>/<name>/index.html, full screen in the
 * orientation the "orient" extra asks for. A tap on the game shows the system UI and controls,
 * which hide again after autoHideDelay.
 */
public class Canvas extends AppCompatActivity {
    /**
     * Static, so every Canvas shares it; the value is in milliseconds.
     */
    public static int autoHideDelay = 3000;
    /**
     * The main looper makes every posted runnable run on the UI thread, where the views may be
     * touched.
     */
    public final Handler hideHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideSystemUiRunnable = new CanvasRunnable(this, 0);
    public final Runnable showControlsRunnable = new CanvasRunnable(this, 1);
    public final Runnable hideRunnable = new CanvasRunnable(this, 2);
    public WebView webView;
    public AVLoadingIndicatorView loadingIndicator;
    public View controlsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // The orientation is requested before the views are looked up, so layout happens in the
        // chosen orientation.
        setRequestedOrientation(orientation(getIntent().getStringExtra("orient")));
        webView = findViewById(R.id.webView);
        loadingIndicator = findViewById(R.id.avi);
        controlsView = findViewById(R.id.fullscreen_content_controls);
        webView.setOnClickListener(v -> toggle());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Kind 0 tells the shared client classes that the host is Canvas; InstantActivity passes
        // 1.
        webView.setWebViewClient(new GameWebViewClient(this, 0));
        webView.setWebChromeClient(new PosterChromeClient(this, 0));
        String name = getIntent().getStringExtra("name");
        webView.loadUrl("file://" + getExternalFilesDir("Data").getAbsolutePath() + "/" + name + "/" + name + "/index.html");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Schedules the first hide 100 ms after creation, so the controls start hidden.
        delayedHide(100);
    }

    /** "landscape" asks for landscape; anything else, portrait. */
    public static int orientation(String orient) {
        // The match is exact and case-sensitive, so null or "LANDSCAPE" both give portrait.
        return "landscape".equals(orient) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }

    void toggle() {
        if (controlsView.getVisibility() == View.VISIBLE) {
            // Runs at once, without the handler, when the controls are already showing.
            hideRunnable.run();
        } else {
            webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // Cancels a pending kind-0 post so it cannot act after the controls are asked to show.
            hideHandler.removeCallbacks(hideSystemUiRunnable);
            // The controls follow 300 ms later, and the hide is rescheduled autoHideDelay from
            // this tap.
            hideHandler.postDelayed(showControlsRunnable, 300L);
            delayedHide(autoHideDelay);
        }
    }

    void delayedHide(int delayMillis) {
        // Removing first means repeated taps push the hide back rather than stacking several.
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, delayMillis);
    }
}
