/*
 * Observer that casts each emitted value to String.
 */
package app.home;

import androidx.lifecycle.Observer;

public final class StringObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        String s = (String) obj;
    }

}
