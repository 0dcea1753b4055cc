// Stands in for the language library's one-argument function type (onCancellation handlers).
package m6;

public interface l_2 {
    Object invoke(Object cause);
}
