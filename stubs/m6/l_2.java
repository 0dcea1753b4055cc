// Stands in for the language library's one-argument function type (used as an onCancellation handler).
package m6;

public interface l_2 {
    Object invoke(Object cause);
}
