/*
 * Schema step that adds two nullable String fields and one required boolean field to the
 * UserProfileEntity class; AppRealmMigration runs it when moving from version 7 to 8.
 */
package data.migration

import io.realm.DynamicRealm
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity

class AddBenefitOneFields : MigrationStep() {

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {

        // UserProfileEntityにbenefitOneのID・利用者フラグと
        // ライト組織区分を保持するフィールドを追加
        realm.schema[UserProfileEntity::class.java.simpleName]!!
            .addField("benefitOneId", String::class.java)
            .addField("liteOrganizationType", String::class.java)
            .addField("benefitOneUserFlag", Boolean::class.javaPrimitiveType)
    }
}
