// Stands in for kotlinx.coroutines.internal.SystemPropsKt, the system property helpers.
package kotlinx.coroutines.internal;

public final class SystemPropsKt {
    /**
     * The int system property name, or defaultValue when it is not set; it must lie within
     * [min, max]. Bits of mask mark bounds the caller left out: 4 min (then 1), 8 max (then
     * Integer.MAX_VALUE), as in the library's systemProp with its default arguments.
     */
    public static int systemProp(String name, int defaultValue, int min, int max, int mask) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        int value;
        try {
            value = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException(name + " is not an int: " + text);
        }
        if (value < min || value > max) {
            throw new IllegalStateException(name + " = " + value + " lies outside " + min + ".." + max);
        }
        return value;
    }
}
