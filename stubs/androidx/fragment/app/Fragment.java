// Stand-in for androidx.fragment.app.Fragment: run by its FragmentManager through onCreate,
// onCreateView (its view kept in mView, with mViewLifecycleOwner the view's lifecycle),
// onDestroyView and onDestroy. mArguments holds the arguments; getActivity() and getContext()
// give the host.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

public class Fragment implements ViewModelStoreOwner {
    /** The arguments. */
    public Bundle mArguments;
    /** The view onCreateView(...) gave, while it exists. */
    public View mView;
    /** The view's lifecycle owner, set just before onCreateView(...) and kept while the view exists. */
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    /** Set by every lifecycle callback of this class, as the library checks its super calls. */
    public boolean mCalled;
    FragmentActivity host;
    ViewGroup container;
    int state = Lifecycle.INITIALIZED;
    boolean userVisibleHint = true;
    /** Shown as its pager's page before its view existed: setUserVisibleHint(true) waits for the view. */
    boolean shownPending;
    final HashMap<String, ViewModel> viewModelStore = new HashMap<>();

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    @Override
    public HashMap<String, ViewModel> getViewModelStore() {
        return viewModelStore;
    }
}
