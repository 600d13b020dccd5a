/*
 * Immutable pair of a library name and a version. Equality with any LibraryVersionInfo is decided
 * by those two values.
 */
package libraryversion;

import java.util.Objects;

import text.ToStringHelper;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    /**
     * Nulls throw NullPointerException with "Null libraryName" or "Null version", so both fields
     * are always non-null, which equals and hashCode rely on.
     */
    public LibraryVersion(String str, String str2) {
        this.libraryName = (String) Objects.requireNonNull(str, "Null libraryName");
        this.version = (String) Objects.requireNonNull(str2, "Null version");
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            // Any LibraryVersionInfo implementation is accepted and compared through its getters,
            // so instances of different classes carrying the same pair are equal.
            if (obj instanceof LibraryVersionInfo) {
                LibraryVersionInfo libraryVersionInfo = (LibraryVersionInfo) obj;
                if (this.libraryName.equals(libraryVersionInfo.getLibraryName()) && this.version.equals(libraryVersionInfo.getVersion())) {
                    return z;
                }
            }
            return false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Computes ((name hash ^ 1000003) * 1000003) ^ version hash. Overflow wraps in int
        // arithmetic, and the result is consistent with equals for this class.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        // Produces text of the form LibraryVersion{libraryName=X, version=Y}.
        return ToStringHelper.build(android.support.v4.media.e_2.a("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
