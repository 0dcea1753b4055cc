// Stand-in for Firebase's user-agent publisher: the user agent built from library versions.
package platform;

import java.util.Set;
import java.util.TreeSet;

public final class UserAgentPublisher {
    private final Set<LibraryVersion> versions;
    public final VersionRegistrar registrar;

    public UserAgentPublisher(Set<LibraryVersion> versions, VersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }

    /**
     * Sorts and merges both sets on each call; Firebase's publisher does not sort them.
     */
    public String getUserAgent() {
        Set<String> parts = new TreeSet<>();
        for (LibraryVersion version : this.versions) {
            parts.add(version.toString());
        }
        for (LibraryVersion version : this.registrar.versions) {
            parts.add(version.toString());
        }
        return String.join(" ", parts);
    }
}
