/*
 * First schema step (version 0 to 1): it creates the ReproEventTrackingDateEntity class with ten
 * nullable Date fields, then adds one nullable String field to the existing OrganizationTopEntity
 * class.
 */
package data.migration

import io.realm.DynamicRealm
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.ReproEventTrackingDateEntity

class AddHabitAndRecordDates : MigrationStep(){

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {
        // 歩数習慣化・食事習慣化・ウォーキング目標達成・体重記録の
        // 記録日・日付を管理するReproEventTrackingDateEntityを作成
        // 歩数イベントプロモーションステータスを保持するフィールドを追加
        val schema = realm.schema
        // The new class gets no primary key, and it starts with no objects, so none of its Date
        // fields needs a value. Four of these fields, the food record dates, are removed again by
        // RemoveFoodRecordDates at version 3 to 4.
        schema
            // ReproEventTrackingDateEntity作成
            .create(ReproEventTrackingDateEntity::class.java.simpleName)
            // 歩数習慣化メダル記録日、食事習慣化メダル記録日、体重習慣化メダル記録日
            .addField("walkingHabitChallengeMedalDate", Date::class.java)
            .addField("mealHabitChallengeMedalDate", Date::class.java)
            .addField("weightHabitChallengeMedalDate", Date::class.java)
            // ウォーキング目標達成日、体重記録日、食事記録(朝・昼・夜・間食)日、血圧記録日
            .addField("walkingGoalAchievementDate", Date::class.java)
            .addField("weightRecordDate", Date::class.java)
            .addField("foodRecordBreakfastDate", Date::class.java)
            .addField("foodRecordLunchDate", Date::class.java)
            .addField("foodRecordDinnerDate", Date::class.java)
            .addField("foodRecordSnackDate", Date::class.java)
            .addField("bloodPressureRecordDate", Date::class.java)

        // 歩数イベントプロモーションステータスをフィールドに追加
        schema.get(OrganizationTopEntity::class.java.simpleName)!!
            .addField("stepEventPromotionStatus", String::class.java)
    }

}
