// Stand-in for Firebase's platform info: the type of library-version providers (no members called).
package platform;

public interface VersionProvider {
}
