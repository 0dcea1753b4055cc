// Stand-in for androidx.fragment.app's FragmentViewLifecycleOwner: the lifecycle of a fragment's
// view, moved by the FragmentManager.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

public final class FragmentViewLifecycleOwner extends Lifecycle {
}
