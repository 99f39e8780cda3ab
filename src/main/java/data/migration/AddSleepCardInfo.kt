/*
 * Version 1 to 2 step that creates OrganizationSleepCardInfoEntity with two required int fields.
 * It then gives OrganizationTopEntity a required int field and a link field pointing at the new
 * class.
 */
package data.migration

import io.realm.DynamicRealm
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationSleepCardInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity

class AddSleepCardInfo : MigrationStep() {

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {
        // 睡眠カード情報を保持するOrganizationSleepCardInfoEntityを作成
        // 要対応ステータスを保持するフィールドを追加
        // OrganizationTopEntityにOrganizationSleepCardInfoEntityを追加
        val schema = realm.schema
        val sleepCardInfoSchema = schema
            .create(OrganizationSleepCardInfoEntity::class.java.simpleName)
            .addField("dailySleepTotalTime", Int::class.javaPrimitiveType)
            .addField("weeklySleepAverageTime", Int::class.javaPrimitiveType)

        // addRealmObjectField needs the target class schema, so the class must be created before
        // this call. Existing OrganizationTopEntity objects start with a null sleepCardInfo link.
        schema.get(OrganizationTopEntity::class.java.simpleName)!!
            .addField("approvalPendingStatus", Int::class.javaPrimitiveType)
            .addRealmObjectField("sleepCardInfo", sleepCardInfoSchema)

    }

}
