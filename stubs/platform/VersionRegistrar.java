// Stand-in for Firebase's global library-version registrar: the one shared set of versions.
package platform;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VersionRegistrar {
    public static volatile VersionRegistrar instance;

    public final int kind;
    public final Set<LibraryVersion> versions = new CopyOnWriteArraySet<>();

    public VersionRegistrar(int kind) {
        this.kind = kind;
    }
}
