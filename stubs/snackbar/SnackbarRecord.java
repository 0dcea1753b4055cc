// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued bar's timeout and callback.
package snackbar;

import java.lang.ref.WeakReference;

public class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
