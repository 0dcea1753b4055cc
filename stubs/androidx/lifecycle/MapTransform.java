// Stand-in for the lambda that androidx.lifecycle's Transformations.map registers (kind 0): sets
// the result to the transform of each source value.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class MapTransform implements Function1 {
    final int kind;
    final MutableLiveData result;
    final Function1 transform;

    public MapTransform(int kind, MutableLiveData result, Function1 transform) {
        this.kind = kind;
        this.result = result;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value) {
        result.setValue(transform.invoke(value));
        return null;
    }
}
