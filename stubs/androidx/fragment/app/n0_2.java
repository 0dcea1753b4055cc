// Stand-in for androidx.fragment.app.FragmentPagerAdapter: a ViewPager's pages as fragments of
// a FragmentManager. Subclasses give the page count and the fragment for a position; the shown
// (primary) page gets M(true), once its view exists, and the page it replaces M(false).
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.HashMap;

public abstract class n0_2 {
    final k0_2 manager;
    final HashMap<Integer, u_2> pages = new HashMap<>();
    u_2 primary;

    public n0_2(k0_2 fragmentManager) {
        manager = fragmentManager;
    }

    public abstract int getCount();

    public abstract u_2 getItem(int position);

    /** The page's fragment, made with getItem and added to container the first time. */
    public u_2 instantiateItem(ViewGroup container, int position) {
        u_2 fragment = pages.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            pages.put(position, fragment);
            manager.add(container, fragment);
        }
        return fragment;
    }

    public void setPrimaryItem(int position) {
        u_2 fragment = pages.get(position);
        if (fragment == primary) {
            return;
        }
        if (primary != null) {
            primary.M(false);
        }
        primary = fragment;
        if (fragment.F != null) {
            fragment.M(true);
        } else {
            fragment.shownPending = true;
        }
    }
}
