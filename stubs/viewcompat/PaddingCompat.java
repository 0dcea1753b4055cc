// Stand-in for AndroidX core's ViewCompat padding calls.
package viewcompat;

import android.view.View;

/**
 * Lacks ViewCompat's pre-API-17 left/right padding fallback.
 */
public final class PaddingCompat {
    private PaddingCompat() {
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
