// Stand-in for Material's TextInputLayout: the text field layout that PrefixLayout serves.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The layout's edit text, once it has one. */
    public EditText editText;

    public TextInputLayout(Context context) {
        super(context);
    }

    /** Lays the edit text out again after what stands at its start (prefix, start icon) changed. */
    public boolean updateDummyDrawables() {
        if (editText == null) {
            return false;
        }
        editText.requestLayout();
        return true;
    }
}
