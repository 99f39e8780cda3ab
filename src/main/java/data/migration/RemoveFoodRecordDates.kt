/*
 * Version 3 to 4 step that drops the four food record Date fields created by
 * AddHabitAndRecordDates. removeField fails for an absent field, so this step expects those fields
 * to exist.
 */
package data.migration

import io.realm.DynamicRealm
import jp.co.lorlenix.kenkoappli.data.entity.realm.ReproEventTrackingDateEntity

class RemoveFoodRecordDates : MigrationStep() {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        // 食事記録(朝・昼・夜・間食)日フィールドを削除
        realm.schema.get(ReproEventTrackingDateEntity::class.java.simpleName)!!
            .removeField("foodRecordBreakfastDate")
            .removeField("foodRecordLunchDate")
            .removeField("foodRecordDinnerDate")
            .removeField("foodRecordSnackDate")
    }

}
