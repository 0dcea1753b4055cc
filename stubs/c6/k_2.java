// Stands in for the language library's unit value type, the value a semaphore waiter is resumed with.
package c6;

public final class k_2 {
}
