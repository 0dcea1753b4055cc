/*
 * Casts its argument to Integer, failing on other types, and always returns null.
 */
package app.home;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    @Override
    public final Object invoke(final Object obj) {
        final Integer value = (Integer) obj;
        return null;
    }
}
