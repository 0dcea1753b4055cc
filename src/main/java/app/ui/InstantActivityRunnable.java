/*
 * Runs one of three UI actions on an InstantActivity, picked by variant: 0 applies a fixed system
 * UI visibility value to its web view, 1 shows the action bar and controls, and any other value
 * hides them and schedules the activity's system-UI runnable.
 */
package app.ui;

import android.app.ActionBar;
import android.os.Handler;
import android.view.View;

import com.ndroidapps.gameshub.InstantActivity;

public final class InstantActivityRunnable implements Runnable {
    public final InstantActivity activity;
    public final int variant;

    public InstantActivityRunnable(InstantActivity instantActivity, int variant) {
        this.variant = variant;
        this.activity = instantActivity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.activity.webView.setSystemUiVisibility(4871);
                return;
            case 1: {
                ActionBar actionBar = this.activity.getActionBar();
                // getActionBar can return null when the activity has no action bar, so it is shown
                // only if one exists.
                if (actionBar != null) {
                    actionBar.show();
                }
                this.activity.controlsView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ActionBar actionBar = this.activity.getActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
                this.activity.controlsView.setVisibility(View.GONE);
                Handler hideHandler = this.activity.hideHandler;
                // Removing the queued show-controls runnable first keeps a pending show from
                // undoing this hide.
                hideHandler.removeCallbacks(this.activity.showControlsRunnable);
                // The system-UI runnable is posted 300 ms later on the same handler, after the
                // controls are gone.
                hideHandler.postDelayed(this.activity.hideSystemUiRunnable, 300L);
                return;
            }
        }
    }
}
