// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: rows in one orientation
// (0 horizontal, 1 vertical, the default).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(1);
    }
}
