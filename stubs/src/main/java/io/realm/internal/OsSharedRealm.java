// Stand-in for the Realm database library (io.realm.internal): the shared state of a Realm path;
// its version counts the committed write transactions.
package io.realm.internal;

import java.util.function.LongSupplier;

public class OsSharedRealm {

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }

    private final LongSupplier version;

    public OsSharedRealm(LongSupplier version) {
        this.version = version;
    }

    public VersionID getVersionID() {
        return new VersionID(version.getAsLong());
    }
}
