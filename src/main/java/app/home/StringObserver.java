package app.home;

import androidx.lifecycle.f0_2;

/**
 * Observes the view model's merged data; each value must be a String or the cast throws.
 */
public final class StringObserver implements f0_2 {
    @Override
    public final void a(Object obj) {
        String s = (String) obj;
    }

}
