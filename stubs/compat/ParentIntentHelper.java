// Stand-in for the AndroidX core compat helper the code calls under this name (TextViewCompat's
// setTextAppearance).
package compat;

import android.widget.TextView;

public final class ParentIntentHelper {
    private ParentIntentHelper() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }
}
