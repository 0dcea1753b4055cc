// Stand-in for androidx.fragment.app.FragmentActivity: an activity whose fragment manager follows
// its lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** The object the previous instance of this activity retained across a configuration change. */
    public Object getLastCustomNonConfigurationInstance() {
        // Returns the platform's raw retained object, whereas the library unwraps the custom
        // object from its own wrapper.
        return getLastNonConfigurationInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(Lifecycle.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(Lifecycle.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The library dispatches resume to its fragments from onPostResume, through
        // onResumeFragments, not from onResume as this stub does.
        fragments.dispatch(Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(Lifecycle.DESTROYED);
        super.onDestroy();
    }
}
