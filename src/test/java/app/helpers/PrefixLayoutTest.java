/*
 * Builds PrefixLayout instances on a TextInputLayout from hand-made TintTypedArray attributes and
 * checks how the start icon and the prefix text decide what is visible. It also checks the icon's
 * tint, scale type and description, and the prefix's padding and id. The attributes helper places
 * framework attribute ids at the indices PrefixLayout reads, so each attribute set is written with
 * framework names. One layout is carried through dropping the icon, copying the edit text's
 * padding and suppressing the prefix, so each step depends on the state the earlier steps left.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.textfield.TextInputLayout;
import com.ndroidapps.gameshub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start icon and prefix layout of a text field. */
@RunWith(RobolectricTestRunner.class)
public class PrefixLayoutTest {
    /**
     * A Material light theme wrapper, so the TextInputLayout and the styled attribute lookups
     * below resolve against a real theme.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light);

    // materialAttrs' app ids never resolve here, so framework attrs stand at the
    // indices PrefixLayout reads: 57 prefix text, 63 icon description, 64 icon, 65 icon size,
    // 66 icon scale type, 67 icon tint, 68 icon tint mode.
    private TintTypedArray attributes(AttributeSet set) {
        // 69 slots so that index 68, the highest one PrefixLayout reads, is in range.
        int[] ids = new int[69];
        // Indices below 57 get consecutive ids so that no slot before the prefix text is left at
        // zero.
        for (int i = 0; i < 57; i++) {
            ids[i] = 0x01010000 + i;
        }
        // Index 57 gets text itself, the prefix text the tests set; the five slots after it take
        // the ids that follow.
        for (int i = 57; i < 63; i++) {
            ids[i] = android.R.attr.text + i - 57;
        }
        ids[63] = android.R.attr.contentDescription;
        ids[64] = android.R.attr.drawableStart;
        ids[65] = android.R.attr.paddingStart;
        ids[66] = android.R.attr.tintMode;
        ids[67] = android.R.attr.backgroundTint;
        ids[68] = android.R.attr.backgroundTintMode;
        // obtainStyledAttributes returns values in the order of ids, so a TintTypedArray index is
        // the slot it was given in ids.
        return new TintTypedArray(context, context.obtainStyledAttributes(set, ids));
    }

    @Test
    public void startIconAndPrefixDecideWhatShows() {
        TextInputLayout textInputLayout = new TextInputLayout(context);
        // With no attributes there is neither icon nor prefix, so the layout as a whole is GONE.
        PrefixLayout empty = new PrefixLayout(textInputLayout,
                attributes(Robolectric.buildAttributeSet().build()));
        assertEquals(View.GONE, empty.getVisibility());

        // The value given for tintMode lands at index 66, the scale type, which is expected back
        // as CENTER; backgroundTint and backgroundTintMode feed the icon tint and its mode at 67
        // and 68.
        PrefixLayout layout = new PrefixLayout(textInputLayout, attributes(
                Robolectric.buildAttributeSet()
                        .addAttribute(android.R.attr.text, "$")
                        .addAttribute(android.R.attr.contentDescription, "Search")
                        .addAttribute(android.R.attr.drawableStart, "@android:drawable/ic_menu_search")
                        .addAttribute(android.R.attr.tintMode, "src_in")
                        .addAttribute(android.R.attr.backgroundTint, "#ff00ff00")
                        .addAttribute(android.R.attr.backgroundTintMode, "multiply")
                        .build()));
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(ImageView.ScaleType.CENTER, layout.startIconView.getScaleType());
        assertEquals(0xff00ff00, layout.startIconTintList.getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, layout.startIconTintMode);
        assertEquals(View.VISIBLE, layout.startIconView.getVisibility());
        assertEquals("Search", layout.startIconView.getContentDescription());
        assertEquals(View.VISIBLE, layout.prefixTextView.getVisibility());
        assertEquals("$", layout.prefixTextView.getText().toString());
        assertEquals(R.id.textinput_prefix_text, layout.prefixTextView.getId());

        // Removing the drawable hides the icon view and clears its description, but the prefix
        // text still keeps the layout VISIBLE.
        layout.setStartIconDrawable(null);
        assertEquals(View.GONE, layout.startIconView.getVisibility());
        assertNull(layout.startIconView.getContentDescription());
        assertEquals(View.VISIBLE, layout.getVisibility());

        // updatePrefixPadding reads the edit text from the TextInputLayout, so one is set first:
        // start 12 and top 3 are copied, while the end padding comes from the prefix/suffix
        // dimension instead of the edit text's 0.
        textInputLayout.editText = new EditText(context);
        textInputLayout.editText.setPaddingRelative(12, 3, 0, 5);
        layout.updatePrefixPadding();
        assertEquals(12, layout.prefixTextView.getPaddingStart());
        assertEquals(3, layout.prefixTextView.getPaddingTop());
        assertEquals(context.getResources().getDimensionPixelSize(
                R.dimen.material_input_text_to_prefix_suffix_padding),
                layout.prefixTextView.getPaddingEnd());

        // With the icon already gone and the prefix now suppressed, nothing is left to show, so
        // both the prefix view and the layout become GONE.
        layout.suppressPrefix = true;
        layout.updateVisibility();
        assertEquals(View.GONE, layout.prefixTextView.getVisibility());
        assertEquals(View.GONE, layout.getVisibility());

        // A negative icon size, read at index 65, makes the constructor throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new PrefixLayout(textInputLayout,
                attributes(Robolectric.buildAttributeSet()
                        .addAttribute(android.R.attr.paddingStart, "-4px").build())));
    }
}
