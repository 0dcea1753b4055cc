// Stands in for the language library's unit type, the value semaphore waiters resume with.
package c6;

public final class k_2 {
}
