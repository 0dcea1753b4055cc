package support;

import android.view.View;

import app.home.InstantFragment;

/**
 * A click listener whose behaviour is chosen by kind: 4 loads the instant list again (Try again).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        if (kind == 4) {
            ((InstantFragment) target).loadGames();
        }
    }
}
