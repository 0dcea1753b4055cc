// Stands in for the coroutine library's coroutine context type.
package f6;

public interface h_2 {
}
