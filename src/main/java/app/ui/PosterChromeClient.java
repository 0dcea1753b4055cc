/*
 * Supplies the video poster for a web view: it returns the base class poster when there is one and
 * otherwise decodes the bundled thumb drawable from the hosting activity's resources. Variant 0
 * casts the activity to Canvas and any other value to InstantActivity, so the variant must match
 * the activity type.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ndroidapps.gameshub.Canvas;
import com.ndroidapps.gameshub.InstantActivity;
import com.ndroidapps.gameshub.R;

public final class PosterChromeClient extends WebChromeClient {

    public final int variant;
    public final AppCompatActivity activity;

    public PosterChromeClient(AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }


    @Override
    public final Bitmap getDefaultVideoPoster() {
        switch (this.variant) {
            case 0:
                // The base poster is asked for twice when present, and the fallback bitmap is
                // decoded anew on each call rather than kept.
                if (super.getDefaultVideoPoster() == null) {
                    Canvas canvas = (Canvas) this.activity;
                    return BitmapFactory.decodeResource(canvas.getResources(), R.drawable.thumb);
                }
                return super.getDefaultVideoPoster();
            default:
                if (super.getDefaultVideoPoster() == null) {
                    InstantActivity instantActivity = (InstantActivity) this.activity;
                    return BitmapFactory.decodeResource(instantActivity.getResources(), R.drawable.thumb);
                }
                return super.getDefaultVideoPoster();
        }
    }
}
