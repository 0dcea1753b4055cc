// Stand-in for Material's IconHelper: the start icon's ripple, clickability, scale type and tint.
package com.google.android.material.textfield;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;

import java.util.Arrays;

public class IconHelper {

    /** Gives an icon button a borderless ripple as its pressed feedback (here on every API level). */
    public static void setCompatRippleBackgroundIfNeeded(CheckableImageButton icon) {
        icon.setBackground(new RippleDrawable(ColorStateList.valueOf(0x1f000000), null, null));
    }

    /** Makes the icon clickable, long-clickable and focusable only as far as it has listeners. */
    public static void setIconClickable(CheckableImageButton icon, View.OnLongClickListener onLongClickListener) {
        boolean clickable = icon.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = clickable || longClickable;
        icon.setFocusable(focusable);
        icon.setClickable(clickable);
        icon.setLongClickable(longClickable);
        icon.setImportantForAccessibility(focusable
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The scale type an android:scaleType value names (matrix 0 ... centerInside 7). */
    public static ImageView.ScaleType convertScaleType(int value) {
        ImageView.ScaleType[] types = ImageView.ScaleType.values();
        return value >= 0 && value < types.length ? types[value] : ImageView.ScaleType.FIT_CENTER;
    }

    /** Tints the icon's drawable for the layout's state, with the given list and mode. */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint,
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
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint) {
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
}
