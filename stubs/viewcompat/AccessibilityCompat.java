// Stand-in for AndroidX core's ViewCompat accessibility call that PrefixLayout makes.
package viewcompat;

import android.view.View;

public final class AccessibilityCompat {
    private AccessibilityCompat() {
    }

    public static void setAccessibilityLiveRegion(View view, int mode) {
        view.setAccessibilityLiveRegion(mode);
    }
}
