// Stand-in for androidx.lifecycle's adapter that turns a function into an Observer.
package androidx.lifecycle;

import functions.Function1;

public final class y0_2 implements f0_2 {
    final Function1 function;

    public y0_2(Function1 function) {
        this.function = function;
    }

    @Override
    public void a(Object value) {
        function.invoke(value);
    }
}
