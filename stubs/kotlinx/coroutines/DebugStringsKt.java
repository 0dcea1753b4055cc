// Stands in for kotlinx.coroutines.DebugStringsKt, the coroutine library's debug-string helpers.
package kotlinx.coroutines;

public final class DebugStringsKt {
    // An object's identity as hex, as shown in task names
    public static String getHexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
