// Stand-in for RecyclerView.Adapter: a (item count), c (view type of a position), e (create a
// holder for a view type), d (bind a holder to a position).
package androidx.recyclerview.widget;

public abstract class i0_2 {
    RecyclerView recyclerView;

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void d(j1_2 holder, int position);

    public abstract j1_2 e(RecyclerView parent, int viewType);

    /** The items changed: the RecyclerView showing this adapter creates and binds its rows again. */
    public final void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.bindAll();
        }
    }
}
