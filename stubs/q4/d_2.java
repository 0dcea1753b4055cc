// Stands in for the coroutine library's task context; a is its mode (0 non-blocking, 1 blocking).
package q4;

public class d_2 {
    public final int a;

    public d_2(int a) {
        this.a = a;
    }
}
