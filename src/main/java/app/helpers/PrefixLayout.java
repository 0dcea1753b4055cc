/*
 * Builds the horizontal row that sits at the start of a TextInputLayout, holding the start icon
 * button followed by the prefix text. The constructor reads styled attributes by fixed index to
 * set the icon's tint, drawable, description, size and scale type and the prefix's appearance and
 * text. Changing the drawable flips the icon's visibility, which in turn recomputes the prefix
 * padding and the row's visibility. updateVisibility shows the row when either child shows and
 * asks the TextInputLayout to refresh its dummy drawables, and onMeasure reapplies the padding
 * after every measure pass.
 */
package app.helpers;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.textfield.IconHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.ndroidapps.gameshub.R;

import viewcompat.AccessibilityCompat;
import viewcompat.MarginCompat;
import viewcompat.PaddingCompat;

import compat.TextViewCompat;

public final class PrefixLayout extends LinearLayout {

    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    /**
     * Held as null rather than empty so updateVisibility can hide the prefix with one null check.
     */
    public CharSequence prefixText;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Last size applied to the icon; it starts at 0, so the first nonzero size from the attributes
     * is always applied.
     */
    public int startIconMinSize;

    /**
     * When true the prefix stays hidden even if prefixText is set; the icon is unaffected.
     */
    public boolean suppressPrefix;


    public PrefixLayout(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; updateVisibility decides later once the icon and the prefix text are
        // known.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        // Uses FrameLayout params with start gravity and full height, so they only take effect
        // when the parent is a FrameLayout.
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.START));

        startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        // The icon is inflated without attaching, so it is added to the row only at the end of the
        // constructor, after it is configured.
        IconHelper.setCompatRippleBackgroundIfNeeded(startIconView);

        prefixTextView = new AppCompatTextView(getContext(), null);


        // When this font-scale check passes, the icon's end margin is set to zero.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginCompat.setMarginEnd(
                    (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(),
                    0);
        }


        // The long-click field is still null here, so both setIconClickable calls receive null and
        // the icon starts with no click handlers.
        startIconView.setOnClickListener(null);
        IconHelper.setIconClickable(startIconView, startIconLongClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.setIconClickable(startIconView, null);


        // Tint list and mode must be read before the drawable is set, because setStartIconDrawable
        // applies whatever tint fields hold at that moment; reading them later would leave the
        // first drawable untinted.
        if (attributes.hasValue(67)) {
            startIconTintList = MaterialResources.getColorStateList(getContext(), attributes, 67);
        }
        if (attributes.hasValue(68)) {
            startIconTintMode =
                    ViewUtils.parseTintMode(attributes.getInt(68, -1), null);
        }
        if (attributes.hasValue(64)) {
            setStartIconDrawable(attributes.getDrawable(64));
            // Content description and checkable are read only when a drawable is given; checkable
            // defaults to true when unset.
            if (attributes.hasValue(63)) {
                CharSequence contentDescription = attributes.getText(63);
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            startIconView.setCheckable(attributes.getBoolean(62, true));
        }
        // Falls back to the minimum touch-target dimension; a negative value from the attributes
        // aborts construction.
        int startIconSize = attributes.getDimensionPixelSize(65,
                getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // Example: a size of 48 against the initial 0 sets both minimum width and height to 48,
        // while a size of 0 skips the setters and leaves the view's own minimums.
        if (startIconSize != startIconMinSize) {
            startIconMinSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }


        if (attributes.hasValue(66)) {
            startIconScaleType =
                    IconHelper.convertScaleType(attributes.getInt(66, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce changes to the prefix without
        // interrupting current speech.
        AccessibilityCompat.setAccessibilityLiveRegion(prefixTextView, ACCESSIBILITY_LIVE_REGION_POLITE);
        // A resource id of 0 is passed through when the attribute is absent.
        TextViewCompat.setTextAppearance(prefixTextView,
                attributes.getResourceId(58, 0));
        if (attributes.hasValue(59)) {
            prefixTextView.setTextColor(
                    attributes.getColorStateList(59));
        }
        CharSequence prefixText = attributes.getText(57);

        // An empty string becomes null here, yet the raw text is still handed to the view below;
        // visibility depends only on this field.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        // Runs before the children are added, so the row's visibility and the layout's dummy
        // drawables are already settled when they are attached.
        updateVisibility();
        // Add order sets the visual order: icon first at the start edge, prefix text after it.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * A non-null drawable is tinted, shown and has its drawable state refreshed; null hides the
     * icon and strips its click and long-click handlers and its content description, so a hidden
     * icon keeps none of them.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        CheckableImageButton iconView = startIconView;
        iconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            IconHelper.applyIconTint(textInputLayout, iconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(textInputLayout, iconView, startIconTintList);
        } else {
            setStartIconVisible(false);

            iconView.setOnClickListener(null);
            IconHelper.setIconClickable(iconView, startIconLongClickListener);
            startIconLongClickListener = null;
            iconView.setOnLongClickListener(null);
            IconHelper.setIconClickable(iconView, null);
            if (iconView.getContentDescription() != null) {
                iconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {

        // Compares current visibility with the request and does nothing when they match, so
        // padding and visibility are recomputed only on a real change.
        if (startIconView.getVisibility() == VISIBLE != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView editText = textInputLayout.editText;
        // Until the layout has an edit text there is nothing to align with, so padding stays as it
        // was.
        if (editText == null) {
            return;
        }
        boolean isStartIconVisible =
                this.startIconView.getVisibility() == VISIBLE;

        // With the icon showing, the icon already provides the start spacing and the prefix gets
        // 0; otherwise the prefix copies the edit text's start padding, e.g. 16px, so prefix and
        // typed text start at the same edge.
        int start =
                isStartIconVisible
                        ? 0
                        :
                        PaddingCompat.getPaddingStart(editText);
        // Top and bottom follow the edit text's compound padding so the prefix text lines up
        // vertically with the input text.
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd =
                getContext().getResources().getDimensionPixelSize(
                        R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        PaddingCompat.setPaddingRelative(prefixTextView, start, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateVisibility() {

        // Example: prefixText "$" with suppressPrefix false shows the prefix; a null prefixText or
        // suppressPrefix true hides it.
        boolean shouldBeVisible = prefixText != null && !suppressPrefix;
        int visibility = shouldBeVisible ? VISIBLE : GONE;
        boolean isStartIconVisible =
                this.startIconView.getVisibility() == VISIBLE;

        // The row is visible if either child is; only with the icon hidden and no shown prefix
        // does the whole row become GONE.
        boolean updateSelf = isStartIconVisible || shouldBeVisible;
        setVisibility(updateSelf ? VISIBLE : GONE);
        prefixTextView.setVisibility(visibility);
        // Called on every visibility update so the layout can refresh its dummy drawables against
        // the row's new state.
        textInputLayout.updateDummyDrawables();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Padding is reapplied after each measure because the edit text's padding can change
        // between passes.
        updatePrefixPadding();
    }
}
