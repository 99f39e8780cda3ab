// Stand-in for the Realm database library (io.realm): the migration a configuration runs when a
// stored schema is older than the configured schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
