// Stand-in for androidx.lifecycle.Observer: a receives each value.
package androidx.lifecycle;

public interface f0_2 {
    void a(Object value);
}
