// Stand-in for androidx.lifecycle.MutableLiveData: a LiveData whose value callers set with setValue(...).
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
}
