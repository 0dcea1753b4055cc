/*
 * Serves several settings rows with one listener type, where the action code fixed at construction
 * picks what a click does. Code 0 clears the app cache directory and refreshes the shown size, 1
 * and 3 open Play Store pages, 2 starts an email composer through a chooser, and 4 opens the
 * privacy policy page; any other code does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ndroidapps.gameshub.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public void onClick(View v) {
        switch (action) {
            case 0: {
                Context appContext = activity.getApplicationContext();
                // Any exception while clearing is swallowed, so updateCacheSize still runs and
                // shows whatever size remains, such as a partly cleared folder.
                try {
                    SettingsActivity.clearCacheFolder(appContext.getCacheDir());
                } catch (Exception e) {
                }
                activity.updateCacheSize();
                break;
            }
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.gameshub")));
                break;
            case 2:
                // ACTION_SENDTO with a mailto Uri limits the offer to apps that handle email, and
                // the chooser below lists them each time instead of going to a default app.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@apps.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "GamesHub Feedback");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, "feedback@apps.example");
                activity.startActivity(Intent.createChooser(emailIntent, "Choose Email..."));
                break;
            case 3:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=pub:Example.Developer")));
                break;
            case 4:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://apps.example/gameshub_privacy_policy.html")));
                break;
        }
    }
}
