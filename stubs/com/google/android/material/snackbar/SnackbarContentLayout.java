// Stand-in for Material's SnackbarContentLayout: the row holding a snackbar's message and action.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ndroidapps.gameshub.R;

/**
 * Unlike Material's, this stub never moves the action below a long multi-line message.
 */
public class SnackbarContentLayout extends LinearLayout {

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        return findViewById(R.id.snackbar_text);
    }

    public Button getActionView() {
        return findViewById(R.id.snackbar_action);
    }
}
