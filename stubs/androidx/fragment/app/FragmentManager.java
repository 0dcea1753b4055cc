// Stand-in for androidx.fragment.app.FragmentManager: keeps its activity's fragments at the
// activity's lifecycle state, creating each fragment's view into its container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    int state = Lifecycle.INITIALIZED;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Adds fragment, its view going into container, and brings it to this manager's state. */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.host = host;
        fragment.container = container;
        fragments.add(fragment);
        moveTo(fragment, state);
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            moveTo(fragment, newState);
        }
        if (newState == Lifecycle.DESTROYED) {
            fragments.clear();
        }
    }

    void moveTo(Fragment f, int target) {
        if (target >= Lifecycle.CREATED) {
            if (f.state < Lifecycle.CREATED) {
                // Unlike the real FragmentManager, which also calls onViewCreated, onStart,
                // onResume and their counterparts on the way down, this stub calls only onCreate,
                // onCreateView, onDestroyView and onDestroy.
                f.onCreate(null);
                f.mViewLifecycleOwner = new FragmentViewLifecycleOwner();
                f.mView = f.onCreateView(LayoutInflater.from(host), f.container, null);
                if (f.mView == null) {
                    f.mViewLifecycleOwner = null;
                } else {
                    f.container.addView(f.mView);
                }
            }
            if (f.mViewLifecycleOwner != null) {
                f.mViewLifecycleOwner.setState(target);
            }
            f.state = target;
            if (f.mView != null && f.shownPending) {
                f.shownPending = false;
                f.setUserVisibleHint(true);
            }
        } else if (target == Lifecycle.DESTROYED && f.state >= Lifecycle.CREATED) {
            if (f.mViewLifecycleOwner != null) {
                f.mViewLifecycleOwner.setState(Lifecycle.DESTROYED);
                f.onDestroyView();
                f.container.removeView(f.mView);
            }
            f.mView = null;
            f.mViewLifecycleOwner = null;
            f.onDestroy();
            f.state = Lifecycle.DESTROYED;
        }
    }
}
