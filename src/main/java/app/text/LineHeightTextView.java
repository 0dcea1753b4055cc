/*
 * Applies a line height to a text view from its styles whenever the theme's
 * textAppearanceLineHeightEnabled flag resolves true, which is also the default when unset. The
 * constructor first looks for a line height in the view's own styled attributes. Only if none
 * resolves does it read the text appearance id and hand it to applyLineHeight. setTextAppearance
 * reapplies the appearance's line height on each call, and resolveDimension is the shared lookup
 * both paths use.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.ndroidapps.gameshub.R;

import app.styleattrs.StyleableAttrs;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(final Context context, final AttributeSet attrs) {
        // The theme overlay wraps the context before super runs, so getContext and its theme below
        // resolve attributes against the overlay.
        super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        final Context ctx = getContext();

        if (MaterialAttributes.resolveBoolean(ctx, R.attr.textAppearanceLineHeightEnabled, true)) {

            final Resources.Theme theme = ctx.getTheme();
            TypedArray textViewStyleArray = theme.obtainStyledAttributes(attrs, StyleableAttrs.textViewStyleAttrs, android.R.attr.textViewStyle, 0);
            int lineHeight = resolveDimension(ctx, textViewStyleArray, 1, 2);
            textViewStyleArray.recycle();

            // Without a line height on the view itself, take the one from its text appearance
            if (lineHeight == -1) {
                TypedArray textAppearanceArray = theme.obtainStyledAttributes(attrs, StyleableAttrs.textViewStyleAttrs, android.R.attr.textViewStyle, 0);
                int textAppearanceId = textAppearanceArray.getResourceId(0, -1);
                textAppearanceArray.recycle();
                if (textAppearanceId != -1) {
                    applyLineHeight(textAppearanceId, theme);
                }
            }
        }
    }

    // Returns the pixel size of the first given attribute that is set, resolving theme references; -1 if none is
    public static int resolveDimension(final Context context, final TypedArray styledAttributes, final int... attributeIds) {
        int pixelSize = -1;

        // The loop stops at the first non-negative size, so 0 counts as found. For ids (1, 2), an
        // unset index 1 yields -1 and index 2 is tried; if index 2 gives 24px, 24 is returned.
        for (int i = 0; i < attributeIds.length && pixelSize < 0; i++) {
            final int attributeId = attributeIds[i];
            final TypedValue tmpValue = new TypedValue();
            // A value that points to a theme attribute is resolved against the context's theme
            // rather than read from this array.
            if (styledAttributes.getValue(attributeId, tmpValue) && tmpValue.type == TypedValue.TYPE_ATTRIBUTE) {
                final int attr = tmpValue.data;
                final TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[] {attr});
                pixelSize = themeArray.getDimensionPixelSize(0, -1);
                themeArray.recycle();
            }
            else {
                pixelSize = styledAttributes.getDimensionPixelSize(attributeId, -1);
            }
        }

        return pixelSize;
    }

    public final void applyLineHeight(final int textAppearanceId, final Resources.Theme theme) {
        TypedArray a = theme.obtainStyledAttributes(textAppearanceId, StyleableAttrs.lineHeightAttrs);
        int dimensionPixelSize = resolveDimension(getContext(), a, 1, 2);
        a.recycle();
        // A negative result means neither attribute resolved, and the current line height is kept.
        if (dimensionPixelSize >= 0) {
            setLineHeight(dimensionPixelSize);
        }
    }

    @Override
    public final void setTextAppearance(final Context context, final int resid) {
        super.setTextAppearance(context, resid);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resid, context.getTheme());
        }
    }
}
