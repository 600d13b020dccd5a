/*
 * Builds a user-agent string of name/version entries. Entries known at construction are joined
 * once, and entries in the shared holder are appended on every request.
 */
package libraryversion;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionProvider implements LibraryVersionProviderBase {
    public final String userAgent;
	public final TaskCallbackHolder store;

    public LibraryVersionProvider(Set<LibraryVersionInfo> versions, TaskCallbackHolder store) {
        this.userAgent = joinVersions(versions);
        this.store = store;
    }

    /**
     * Entries follow the set's iteration order. For example, {a 1, b 2} gives "a/1 b/2", and an
     * empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersionInfo> versions) {
        StringBuilder builder = new StringBuilder();

        for (Iterator iterator = versions.iterator(); iterator.hasNext();) {
            LibraryVersionInfo versionInfo = (LibraryVersionInfo) iterator.next();

            builder.append(versionInfo.getLibraryName());
            builder.append('/');
            builder.append(versionInfo.getVersion());

            // A space goes only between entries, so there is never a trailing space.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
	public String getUserAgent() {
        // With an empty store the fixed string is returned as is, which avoids a dangling space.
        // Otherwise, "a/1" plus a store holding b 2 gives "a/1 b/2".
        if (this.store.getLibraryVersions().isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + " " + joinVersions(this.store.getLibraryVersions());
    }
}
