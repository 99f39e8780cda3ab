/*
 * Realm migration that runs the ordered MigrationStep list, one step per schema version, from the
 * stored version up to the requested one. Later steps edit classes and fields that earlier steps
 * created, so the list order must match the schema history.
 */
package data.migration

import app.analytics.AppLogger
import io.realm.DynamicRealm
import io.realm.RealmMigration

class AppRealmMigration : RealmMigration {

    companion object {
        private val steps = arrayOf(
            AddHabitAndRecordDates(),                   // ver. 0 -> 1
            AddSleepCardInfo(),                         // ver. 1 -> 2
            AddServiceUrlFields(),                      // ver. 2 -> 3
            RemoveFoodRecordDates(),                    // ver. 3 -> 4
            AddRankCdLatest(),                          // ver. 4 -> 5
            AddShareholderFields(),                     // ver. 5 -> 6
            AddShareholderLightType(),                  // ver. 6 -> 7
            AddBenefitOneFields()                       // ver. 7 -> 8
        )
    }

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {
        AppLogger.logVerbose("●", "migrate : $oldVersion , newVersion : $newVersion")

        if (oldVersion == newVersion) {
            // 変更なし
            return
        }

        // Realmでのバージョン番号とリストのインデクスは同じであると仮定し
        // oldVersion番号の項目から順に処理を実行
        var version = oldVersion.toInt().toLong()
        // The step at index n upgrades version n to n+1. For example, oldVersion 3 and newVersion
        // 6 run indexes 3, 4 and 5: RemoveFoodRecordDates, AddRankCdLatest and
        // AddShareholderFields.
        while (version < newVersion) {
            steps[version.toInt()].migrate(realm, oldVersion, newVersion)
            version++
        }
    }

}
