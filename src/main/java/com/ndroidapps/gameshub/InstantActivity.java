/*
 * Plays a game loaded straight from the "strUrl" extra rather than from a local file. Setup, tap
 * toggling and timed hiding follow the same steps as Canvas. The orientation rule is shared
 * through Canvas.orientation, and the client classes get kind 1 so they can tell this host from
 * Canvas.
 */
package com.ndroidapps.gameshub;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.GameWebViewClient;
import app.ui.InstantActivityRunnable;
import app.ui.PosterChromeClient;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Plays an instant game from the "strUrl" extra full screen in the orientation the "orient" extra
 * asks for. A tap on the game shows the system UI and controls, which hide again after
 * autoHideDelay.
 */
public class InstantActivity extends AppCompatActivity {
    /**
     * A separate static from Canvas.autoHideDelay, so changing one leaves the other alone.
     */
    public static int autoHideDelay = 3000;
    /**
     * Runs on the main looper because the runnables change views.
     */
    public final Handler hideHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideSystemUiRunnable = new InstantActivityRunnable(this, 0);
    public final Runnable showControlsRunnable = new InstantActivityRunnable(this, 1);
    public final Runnable hideRunnable = new InstantActivityRunnable(this, 2);
    public WebView webView;
    public AVLoadingIndicatorView loadingIndicator;
    public View controlsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Only an exact "landscape" gives landscape. Anything else, null included, gives portrait.
        setRequestedOrientation(Canvas.orientation(getIntent().getStringExtra("orient")));
        webView = findViewById(R.id.webView);
        loadingIndicator = findViewById(R.id.avi);
        controlsView = findViewById(R.id.fullscreen_content_controls);
        webView.setOnClickListener(v -> toggle());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Kind 1 marks this activity to the shared GameWebViewClient and PosterChromeClient.
        webView.setWebViewClient(new GameWebViewClient(this, 1));
        webView.setWebChromeClient(new PosterChromeClient(this, 1));
        // The url is used exactly as it was passed, with no path built around it.
        webView.loadUrl(getIntent().getStringExtra("strUrl"));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Controls hide 100 ms after creation.
        delayedHide(100);
    }

    void toggle() {
        if (controlsView.getVisibility() == View.VISIBLE) {
            // Runs at once when the controls are visible, so a tap hides them.
            hideRunnable.run();
        } else {
            webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // A pending kind-0 post is dropped before showing the controls 300 ms later.
            hideHandler.removeCallbacks(hideSystemUiRunnable);
            hideHandler.postDelayed(showControlsRunnable, 300L);
            delayedHide(autoHideDelay);
        }
    }

    void delayedHide(int delayMillis) {
        // Clears any earlier hide so only the latest delay counts.
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, delayMillis);
    }
}
