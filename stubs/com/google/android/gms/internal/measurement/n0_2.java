// Stand-in for the Material library helpers (icon, resource and theme helpers) that PrefixLayout
// and LineHeightTextView call as static members of this class.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.s3_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public class n0_2 {

    /** Gives an icon button a borderless ripple as its pressed feedback. */
    public static void Z(CheckableImageButton icon) {
        icon.setBackground(new RippleDrawable(ColorStateList.valueOf(0x1f000000), null, null));
    }

    /** Whether the user's font scale is large (130% or more). */
    public static boolean F(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /** Makes the icon clickable, long-clickable and focusable only as far as it has listeners. */
    public static void a0(CheckableImageButton icon, View.OnLongClickListener onLongClickListener) {
        boolean clickable = icon.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = clickable || longClickable;
        icon.setFocusable(focusable);
        icon.setClickable(clickable);
        icon.setLongClickable(longClickable);
        icon.setImportantForAccessibility(focusable
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The colour state list at index, loaded through the given context when it is a resource. */
    public static ColorStateList A(Context context, s3_2 attributes, int index) {
        int id = attributes.i(index, 0);
        return id != 0 ? context.getColorStateList(id) : attributes.b(index);
    }

    /** The tint mode an android:tintMode value names, else defaultMode. */
    public static PorterDuff.Mode P(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }

    /** The scale type an android:scaleType value names (matrix 0 ... centerInside 7). */
    public static ImageView.ScaleType k(int value) {
        ImageView.ScaleType[] types = ImageView.ScaleType.values();
        return value >= 0 && value < types.length ? types[value] : ImageView.ScaleType.FIT_CENTER;
    }

    /** Tints the icon's drawable for the layout's state, with the given list and mode. */
    public static void b(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint,
            PorterDuff.Mode mode) {
        Drawable drawable = icon.getDrawable();
        if (drawable == null || (tint == null && mode == null)) {
            return;
        }
        drawable = drawable.mutate();
        if (tint != null) {
            drawable.setTint(colorForState(layout, icon, tint));
        }
        if (mode != null) {
            drawable.setTintMode(mode);
        }
        icon.setImageDrawable(drawable);
    }

    /** Brings the icon's tint in line with the layout's current drawable state. */
    public static void T(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint) {
        Drawable drawable = icon.getDrawable();
        if (drawable != null && tint != null && tint.isStateful()) {
            drawable.mutate().setTint(colorForState(layout, icon, tint));
        }
    }

    private static int colorForState(View layout, View icon, ColorStateList tint) {
        int[] layoutState = layout.getDrawableState();
        int[] iconState = icon.getDrawableState();
        int[] state = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, state, layoutState.length, iconState.length);
        return tint.getColorForState(state, tint.getDefaultColor());
    }

    /** Wraps the context in the theme overlay (android:theme) the attributes or style name. */
    public static Context h0(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.theme},
                defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }

    /** The theme's boolean for attr, or defValue when the theme sets none. */
    public static boolean W(Context context, int attr, boolean defValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defValue;
    }
}
