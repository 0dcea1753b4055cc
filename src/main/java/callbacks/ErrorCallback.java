package callbacks;

import android.view.View;

import app.home.InstantFragment;
import app.home.OfflineFragment;

import network.GameRequest;

/**
 * One callback class for several uses, chosen by the kind its callers pass. Kind 11 is a named
 * marker: its target is the name, and toString gives it. As a feed's error listener, kind 5 (the
 * instant feed) hides the spinner and shows the error panel, and kind 6 (the banner feed) hides
 * the banner strip.
 */
public final class ErrorCallback implements GameRequest.ErrorListener {
    public final Object target;
    public final int kind;

    public ErrorCallback(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(final Exception error) {
        switch (kind) {
            case 5: {
                InstantFragment fragment = (InstantFragment) target;
                fragment.loadingIndicator.hide();
                fragment.errorLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 6:
                ((OfflineFragment) target).bannerContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public String toString() {
        return kind == 11 ? String.valueOf(target) : super.toString();
    }
}
