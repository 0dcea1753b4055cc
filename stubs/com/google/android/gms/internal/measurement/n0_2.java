// Stand-in for the Material library helpers that PrefixLayout and LineHeightTextView still call
// as static members of this class: MaterialResources' isFontScaleAtLeast1_3 and
// getColorStateList, MaterialThemeOverlay's wrap and MaterialAttributes' resolveBoolean.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.TintTypedArray;

public class n0_2 {

    /** Whether the user's font scale is large (130% or more). */
    public static boolean isFontScaleAtLeast1_3(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /** The colour state list at index, loaded through the given context when it is a resource. */
    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        return id != 0 ? context.getColorStateList(id) : attributes.getColorStateList(index);
    }

    /** Wraps the context in the theme overlay (android:theme) the attributes or style name. */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.theme},
                defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }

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
