// Stand-in for androidx.lifecycle.MutableLiveData: a LiveData whose value callers set with i(...).
package androidx.lifecycle;

public class e0_2 extends LiveData {
}
