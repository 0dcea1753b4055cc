// Stands in for the coroutine library's debug-string helpers.
package u6;

public final class c0_2 {
    // An object's identity as hex, as shown in task names
    public static String r(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
