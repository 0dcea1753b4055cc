// Stand-in for androidx.lifecycle's adapter that turns a function into an Observer.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
