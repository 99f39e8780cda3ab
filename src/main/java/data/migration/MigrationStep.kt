/*
 * One schema upgrade; AppRealmMigration calls each step in list order.
 */
package data.migration

import io.realm.DynamicRealm

abstract class MigrationStep {

    abstract fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long)
}
