/*
 * Reads and writes single goal rows in Realm; readers use the caller's Realm, so returned objects
 * are valid only while it stays open, and writers open the default instance themselves.
 */
package api

import app.model2.GoalInfoModel
import app.model2.SettingGoalResultModel
import io.realm.Realm
import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.SettingGoalResultEntity

class GoalRepository {

    fun getSettingGoalResult(realm: Realm): SettingGoalResultEntity? {
        return realm.where(SettingGoalResultEntity::class.java).findFirst()
    }

    fun getGoalInfo(realm: Realm): GoalInfoEntity? {
        return realm.where(GoalInfoEntity::class.java).findFirst()
    }

    fun saveGoalInfo(goalInfoModel: GoalInfoModel) {
        // The lookup and possible create happen inside one transaction, so the first
        // GoalInfoEntity row is reused or created once and then updated before commit.
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            var db = realm.where(GoalInfoEntity::class.java).findFirst()
            if (db == null) db = realm.createObject(GoalInfoEntity::class.java)
            db?.saveGoalInfo(realm, goalInfoModel)
            realm.commitTransaction()
        }
    }

    fun saveGoalResult(goalResult: SettingGoalResultModel?) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            var db = realm.where(SettingGoalResultEntity::class.java).findFirst()
            if (db == null) db = realm.createObject(SettingGoalResultEntity::class.java)
            // A null result still leaves an empty row created when none existed.
            if (goalResult != null) db?.setGoalResult(goalResult)
            realm.commitTransaction()
        }
    }
}
