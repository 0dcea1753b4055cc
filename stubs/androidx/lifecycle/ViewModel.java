// Stand-in for androidx.lifecycle.ViewModel: the base of objects kept in a ViewModelStore.
package androidx.lifecycle;

public abstract class ViewModel {
}
