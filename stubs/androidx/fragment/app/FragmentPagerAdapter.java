// Stand-in for androidx.fragment.app.FragmentPagerAdapter: a ViewPager's pages as fragments of
// a FragmentManager. Subclasses give the page count and the fragment for a position; the shown
// (primary) page gets setUserVisibleHint(true), once its view exists, and the page it replaces
// setUserVisibleHint(false).
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.HashMap;

public abstract class FragmentPagerAdapter {
    final FragmentManager manager;
    final HashMap<Integer, Fragment> pages = new HashMap<>();
    Fragment primary;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        manager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    /** The page's fragment, made with getItem and added to container the first time. */
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = pages.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            pages.put(position, fragment);
            manager.add(container, fragment);
        }
        return fragment;
    }

    public void setPrimaryItem(int position) {
        Fragment fragment = pages.get(position);
        if (fragment == primary) {
            return;
        }
        if (primary != null) {
            primary.setUserVisibleHint(false);
        }
        primary = fragment;
        if (fragment.mView != null) {
            fragment.setUserVisibleHint(true);
        } else {
            fragment.shownPending = true;
        }
    }
}
