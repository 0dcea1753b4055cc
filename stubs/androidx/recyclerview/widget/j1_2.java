// Stand-in for RecyclerView.ViewHolder: a row's view; c() is the position it was bound at.
package androidx.recyclerview.widget;

import android.view.View;

public class j1_2 {
    public final View itemView;
    int position = -1;

    public j1_2(View itemView) {
        this.itemView = itemView;
    }

    public final int c() {
        return position;
    }
}
