// Stand-in for Material's SnackbarManager: one bar shown at a time, the next one queued, and the
// shown one dismissed when its timeout ends.
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {

    private static final int SHORT_MILLIS = 1500;
    private static final int LONG_MILLIS = 2750;
    /** Dismiss event sent when the timeout ends. */
    private static final int EVENT_TIMEOUT = 2;

    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleTimeout);
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    /** Restarts the record's timer: -1 is short, 0 long, -2 never, other values milliseconds. */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? SHORT_MILLIS : LONG_MILLIS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    /** Asks the record's bar to go away; false when the bar no longer exists. */
    public boolean dismissRecord(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the next record current and shows its bar. */
    public void showNext() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        SnackbarCallback callback = currentRecord.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            currentRecord = null;
        }
    }

    /** Called by a bar once it is shown: its timer starts. */
    void onShown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord);
            }
        }
    }

    /** Called by a bar once it is gone: the next record, if any, is shown. */
    void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNext();
            }
        }
    }

    private boolean handleTimeout(Message message) {
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (lock) {
            if (record == currentRecord || record == nextRecord) {
                dismissRecord(record, EVENT_TIMEOUT);
            }
        }
        return true;
    }
}
