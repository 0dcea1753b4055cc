// Stand-in for androidx.fragment.app.FragmentManager: keeps its activity's fragments at the
// activity's lifecycle state, creating each fragment's view into its container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class k0_2 {
    final FragmentActivity host;
    int state = Lifecycle.INITIALIZED;
    final ArrayList<u_2> fragments = new ArrayList<>();

    k0_2(FragmentActivity host) {
        this.host = host;
    }

    /** Adds fragment, its view going into container, and brings it to this manager's state. */
    public void add(ViewGroup container, u_2 fragment) {
        fragment.host = host;
        fragment.container = container;
        fragments.add(fragment);
        moveTo(fragment, state);
    }

    void dispatch(int newState) {
        state = newState;
        for (u_2 fragment : new ArrayList<>(fragments)) {
            moveTo(fragment, newState);
        }
        if (newState == Lifecycle.DESTROYED) {
            fragments.clear();
        }
    }

    void moveTo(u_2 f, int target) {
        if (target >= Lifecycle.CREATED) {
            if (f.state < Lifecycle.CREATED) {
                f.r(null);
                f.O = new z0_2();
                f.F = f.s(LayoutInflater.from(host), f.container, null);
                if (f.F == null) {
                    f.O = null;
                } else {
                    f.container.addView(f.F);
                }
            }
            if (f.O != null) {
                f.O.setState(target);
            }
            f.state = target;
            if (f.F != null && f.shownPending) {
                f.shownPending = false;
                f.M(true);
            }
        } else if (target == Lifecycle.DESTROYED && f.state >= Lifecycle.CREATED) {
            if (f.O != null) {
                f.O.setState(Lifecycle.DESTROYED);
                f.x();
                f.container.removeView(f.F);
            }
            f.F = null;
            f.O = null;
            f.t();
            f.state = Lifecycle.DESTROYED;
        }
    }
}
