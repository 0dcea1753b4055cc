// Stand-in for Firebase's component runtime Lazy: makes its value once, on first get.
package components;

import java.util.function.Supplier;

public class LazyValue<T> {
    private Supplier<T> supplier;
    private volatile T value;

    public LazyValue(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = this.supplier.get();
                    this.supplier = null;
                }
            }
        }
        return this.value;
    }
}
