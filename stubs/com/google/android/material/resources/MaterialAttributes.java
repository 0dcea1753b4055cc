// Stand-in for Material's MaterialAttributes: reads a theme attribute for LineHeightTextView.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public class MaterialAttributes {

    /** The theme's boolean for attr, or defValue when the theme sets none. */
    public static boolean resolveBoolean(Context context, int attr, boolean defValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defValue;
    }
}
