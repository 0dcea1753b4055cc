// Stand-in for androidx.lifecycle.ViewModelStoreOwner: owns the store its view models live in.
package androidx.lifecycle;

import java.util.HashMap;

public interface ViewModelStoreOwner {
    HashMap<String, ViewModel> getViewModelStore();
}
