// Stand-in for androidx.lifecycle.ViewModelProvider: gives the owner's view model of a class,
// creating it with its no-argument constructor the first time.
package support;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.z0_2;

import java.util.HashMap;

public final class ViewModelProviderHelper {
    final e1_2 owner;

    public ViewModelProviderHelper(e1_2 owner) {
        this.owner = owner;
    }

    public z0_2 get(Class modelClass) {
        HashMap<String, z0_2> store = owner.getViewModelStore();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        z0_2 model = store.get(key);
        if (!modelClass.isInstance(model)) {
            try {
                model = (z0_2) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(key, model);
        }
        return model;
    }
}
