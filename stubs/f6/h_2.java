// Stands in for the coroutine library's coroutine context type (kotlinx CoroutineContext).
package f6;

public interface h_2 {
}
