// Stand-in for Firebase's platform info: one library's name and version.
package platform;

public final class LibraryVersion {
    private final String name;
    private final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return this.name + "/" + this.version;
    }
}
