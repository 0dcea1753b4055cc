// Stand-in for androidx.recyclerview.widget.RecyclerView: lays out, in its layout manager's
// orientation, one holder per item of its adapter, each created and bound by the adapter; a
// data-set change creates and binds them again.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    i0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(i0_2 adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindAll();
    }

    public i0_2 getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    void bindAll() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            j1_2 holder = adapter.e(this, adapter.c(position));
            holder.position = position;
            adapter.d(holder, position);
            addView(holder.itemView);
        }
    }
}
