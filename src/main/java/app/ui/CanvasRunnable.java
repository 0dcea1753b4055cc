/*
 * Runs one of three UI actions on a Canvas activity, picked by variant: 0 applies a fixed system
 * UI visibility value to its web view, 1 shows the action bar and controls, and any other value
 * hides them and schedules the system-UI runnable.
 */
package app.ui;

import android.app.ActionBar;
import android.os.Handler;
import android.view.View;

import com.ndroidapps.gameshub.Canvas;

public final class CanvasRunnable implements Runnable {
    public final int variant;
    public final Canvas canvas;

    public CanvasRunnable(Canvas canvas, int variant) {
        this.variant = variant;
        this.canvas = canvas;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.canvas.webView.setSystemUiVisibility(4871);
                return;
            case 1: {
                ActionBar actionBar = this.canvas.getActionBar();
                // getActionBar can return null when the activity has no action bar, so it is shown
                // only if present.
                if (actionBar != null) {
                    actionBar.show();
                }
                this.canvas.controlsView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ActionBar actionBar = this.canvas.getActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
                this.canvas.controlsView.setVisibility(View.GONE);
                Handler hideHandler = this.canvas.hideHandler;
                // Dropping any queued show-controls runnable first keeps it from bringing the
                // controls back right after this hide.
                hideHandler.removeCallbacks(this.canvas.showControlsRunnable);
                // The system-UI runnable runs 300 ms later on the same handler, after the controls
                // have been hidden.
                hideHandler.postDelayed(this.canvas.hideSystemUiRunnable, 300L);
                return;
            }
        }
    }
}
