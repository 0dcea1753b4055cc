// Stand-in for AndroidX core's TextViewCompat (its setTextAppearance), kept in this package.
package compat;

import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }
}
