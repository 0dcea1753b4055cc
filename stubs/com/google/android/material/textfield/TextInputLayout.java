// Stand-in for Material's TextInputLayout: the text field layout that PrefixLayout serves.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The layout's edit text, once it has one. */
    public EditText d;

    public TextInputLayout(Context context) {
        super(context);
    }

    /** Lays the edit text out again after what stands at its start (prefix, start icon) changed. */
    public boolean p() {
        if (d == null) {
            return false;
        }
        d.requestLayout();
        return true;
    }
}
