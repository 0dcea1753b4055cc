// Stand-in for AndroidX core's MarginLayoutParamsCompat.
package viewcompat;

import android.view.ViewGroup;

public final class MarginCompat {
    private MarginCompat() {
    }

    /**
     * Lacks AndroidX's pre-API-17 rightMargin fallback.
     */
    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd) {
        params.setMarginEnd(marginEnd);
    }
}
