// Stand-in for androidx.lifecycle.ViewModelProvider: gives the owner's view model of a class,
// creating it with its no-argument constructor the first time.
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelProvider {
    final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        HashMap<String, ViewModel> store = owner.getViewModelStore();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.get(key);
        if (!modelClass.isInstance(model)) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(key, model);
        }
        return modelClass.cast(model);
    }
}
