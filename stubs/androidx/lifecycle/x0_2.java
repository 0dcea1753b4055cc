// Stand-in for the lambda that androidx.lifecycle's Transformations.map registers (kind 0): sets
// the result to the transform of each source value.
package androidx.lifecycle;

import functions.Function1;

public final class x0_2 implements Function1 {
    final int kind;
    final e0_2 result;
    final Function1 transform;

    public x0_2(int kind, e0_2 result, Function1 transform) {
        this.kind = kind;
        this.result = result;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value) {
        result.i(transform.invoke(value));
        return null;
    }
}
