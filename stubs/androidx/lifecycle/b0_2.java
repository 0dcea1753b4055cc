// Stand-in for MediatorLiveData's Source: forwards each new version of source a to observer b.
package androidx.lifecycle;

public class b0_2 implements f0_2 {
    public final LiveData a;
    public final f0_2 b;
    int version = -1;

    public b0_2(LiveData source, f0_2 observer) {
        a = source;
        b = observer;
    }

    @Override
    public void a(Object value) {
        if (version != a.version) {
            version = a.version;
            b.a(value);
        }
    }
}
