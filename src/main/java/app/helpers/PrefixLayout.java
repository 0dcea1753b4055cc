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

import androidx.appcompat.widget.l1_2;
import androidx.appcompat.widget.s3_2;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ndroidapps.gameshub.R;

import viewcompat.AccessibilityCompat;
import viewcompat.MarginCompat;
import viewcompat.PaddingCompat;

import compat.ParentIntentHelper;

public final class PrefixLayout extends LinearLayout {

    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final l1_2 prefixTextView;
    public CharSequence prefixText;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconMinSize;

    public boolean suppressPrefix;


    public PrefixLayout(TextInputLayout textInputLayout, s3_2 attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.START));

        startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        n0_2.Z(startIconView);

        prefixTextView = new l1_2(getContext(), null);


        if (n0_2.F(getContext())) {
            MarginCompat.setMarginEnd(
                    (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(),
                    0);
        }


        View.OnLongClickListener onLongClickListener =
                startIconLongClickListener;
        startIconView.setOnClickListener(null);
        n0_2.a0(startIconView, onLongClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        n0_2.a0(startIconView, null);


        if (attributes.l(67)) {
            startIconTintList = n0_2.A(getContext(), attributes, 67);
        }
        if (attributes.l(68)) {
            startIconTintMode =
                    n0_2.P(attributes.h(68, -1), null);
        }
        if (attributes.l(64)) {
            setStartIconDrawable(attributes.e(64));
            if (attributes.l(63)) {
                CharSequence contentDescription = attributes.k(63);
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            startIconView.setCheckable(attributes.a(62, true));
        }
        int startIconSize = attributes.d(65,
                getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != startIconMinSize) {
            startIconMinSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }


        if (attributes.l(66)) {
            startIconScaleType =
                    n0_2.k(attributes.h(66, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        AccessibilityCompat.setAccessibilityLiveRegion(prefixTextView, 1);
        ParentIntentHelper.setTextAppearance(prefixTextView,
                attributes.i(58, 0));
        if (attributes.l(59)) {
            prefixTextView.setTextColor(
                    attributes.b(59));
        }
        CharSequence prefixText = attributes.k(57);

        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        CheckableImageButton iconView = startIconView;
        iconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            ColorStateList tintList = startIconTintList;
            PorterDuff.Mode tintMode = startIconTintMode;
            TextInputLayout layout = textInputLayout;
            n0_2.b(layout, iconView, tintList, tintMode);
            setStartIconVisible(true);
            n0_2.T(layout, iconView, startIconTintList);
        } else {
            setStartIconVisible(false);

            View.OnLongClickListener onLongClickListener =
                    startIconLongClickListener;
            iconView.setOnClickListener(null);
            n0_2.a0(iconView, onLongClickListener);
            startIconLongClickListener = null;
            iconView.setOnLongClickListener(null);
            n0_2.a0(iconView, null);
            if (iconView.getContentDescription() != null) {
                iconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {

        View view = startIconView;
        if (view.getVisibility() == VISIBLE != visible) {
            view.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView editText = textInputLayout.d;
        View view = this.prefixTextView;
        if (editText == null) {
            return;
        }
        boolean isStartIconVisible =
                this.startIconView.getVisibility() == VISIBLE;

        int start =
                isStartIconVisible
                        ? 0
                        :
                        PaddingCompat.getPaddingStart(editText);
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd =
                getContext().getResources().getDimensionPixelSize(
                        R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        PaddingCompat.setPaddingRelative(view, start, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateVisibility() {

        boolean shouldBeVisible = (prefixText == null || suppressPrefix) ? false : true;
        int visibility = shouldBeVisible ? VISIBLE : GONE;
        boolean isStartIconVisible =
                this.startIconView.getVisibility() == VISIBLE;

        boolean updateSelf = isStartIconVisible || shouldBeVisible;
        setVisibility(updateSelf ? VISIBLE : GONE);
        prefixTextView.setVisibility(visibility);
        textInputLayout.p();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        updatePrefixPadding();
    }
}
