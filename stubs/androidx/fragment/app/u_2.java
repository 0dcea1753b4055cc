// Stand-in for androidx.fragment.app.Fragment: run by its FragmentManager (k0_2) through r
// (onCreate), s (onCreateView, its view kept in F, with O the view's lifecycle), x (onDestroyView)
// and t (onDestroy); M is setUserVisibleHint. g holds the arguments, g() and i() give the host.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.e1_2;

import java.util.HashMap;

public class u_2 implements e1_2 {
    /** The arguments. */
    public Bundle g;
    /** The view s(...) gave, while it exists. */
    public View F;
    /** The view's lifecycle owner, set just before s(...) and kept while the view exists. */
    public z0_2 O;
    /** Set by every lifecycle callback of this class, as the library checks its super calls. */
    public boolean D;
    FragmentActivity host;
    ViewGroup container;
    int state = Lifecycle.INITIALIZED;
    boolean userVisibleHint = true;
    /** Shown as its pager's page before its view existed: M(true) waits for the view. */
    boolean shownPending;
    final HashMap<String, androidx.lifecycle.z0_2> viewModelStore = new HashMap<>();

    public final FragmentActivity g() {
        return host;
    }

    public final Context i() {
        return host;
    }

    public final void N(Intent intent) {
        host.startActivity(intent);
    }

    public final void startActivity(Intent intent) {
        N(intent);
    }

    public void r(Bundle savedInstanceState) {
        D = true;
    }

    public View s(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void t() {
        D = true;
    }

    public void x() {
        D = true;
    }

    public void M(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    @Override
    public HashMap<String, androidx.lifecycle.z0_2> getViewModelStore() {
        return viewModelStore;
    }
}
