/*
 * Checks where LineHeightTextView takes its line height from: a lineHeight attribute on the view
 * wins over its text appearance, the appearance applies both at construction and through
 * setTextAppearance, and a theme overlay turns the appearance's line height off.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.ndroidapps.gameshub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Line height from the view's attributes, its text appearance and the theme's flag. */
@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {

    @Test
    public void lineHeightComesFromViewThenTextAppearanceUnlessThemeTurnsItOff() {
        Context context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light);
        LineHeightTextView own = new LineHeightTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.lineHeight, "30px")
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance_Tall").build());
        // The view's own 30px wins over the appearance's 50.
        assertEquals(30, own.getLineHeight());

        LineHeightTextView fromAppearance = new LineHeightTextView(context,
                Robolectric.buildAttributeSet()
                        .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance_Tall")
                        .build());
        // With no lineHeight on the view, the appearance's 50 applies.
        assertEquals(50, fromAppearance.getLineHeight());

        LineHeightTextView plain = new LineHeightTextView(context, null);
        // The height with no appearance is the baseline for the theme-off cases.
        int plainHeight = plain.getLineHeight();
        assertNotEquals(50, plainHeight);
        // setTextAppearance applies the appearance's line height after construction as well.
        plain.setTextAppearance(context, R.style.TextAppearance_Tall);
        assertEquals(50, plain.getLineHeight());

        // Under the overlay, neither the constructor nor setTextAppearance moves the line height
        // off the baseline.
        Context off = new ContextThemeWrapper(context, R.style.ThemeOverlay_LineHeightOff);
        LineHeightTextView offView = new LineHeightTextView(off, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance_Tall").build());
        assertEquals(plainHeight, offView.getLineHeight());
        offView.setTextAppearance(off, R.style.TextAppearance_Tall);
        assertEquals(plainHeight, offView.getLineHeight());
    }
}
