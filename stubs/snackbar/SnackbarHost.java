// Stand-in for Material's Snackbar (BaseTransientBottomBar): a bar view holding the content
// layout, added at the bottom of its parent when the manager shows it, removed on dismissal.
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ndroidapps.gameshub.R;

public class SnackbarHost implements SnackbarCallback {

    /** Button style, then text view style: the mtrl layout is used only when both resolve. */
    public static final int[] styleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    private final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback = this;
    public int duration;
    public boolean hasAction;

    public SnackbarHost(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
        // The attached view keeps its bar alive: the manager holds it only weakly.
        view.setTag(this);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager.getInstance().onShown(this);
    }

    @Override
    public void dismiss(int event) {
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(this);
    }
}
