/*
 * Immutable pair of a library name and a version string with value semantics: both must be
 * non-null, and equality and hashing compare both fields.
 */
package app.version;

import util.ComposerUpdate;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * A null name is rejected before the version is checked, so passing two nulls reports "Null
     * libraryName".
     */
    public LibraryVersion(String str, String str2) {
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = str;
            if (str2 == null) {
                throw new NullPointerException("Null version");
            }
            this.version = str2;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (!this.libraryName.equals(other.libraryName) || !this.version.equals(other.version)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The name is mixed in before the multiply, so the hash depends on order: swapping name
        // and version usually changes it.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return ComposerUpdate.appendAndBuild(builder, this.version, "}");
    }
}
