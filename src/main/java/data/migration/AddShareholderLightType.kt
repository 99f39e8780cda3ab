/*
 * Version 6 to 7 step that adds a nullable String field to OrganizationTopEntity and a required
 * boolean field to UserProfileEntity. The schema's get operator yields null for an unknown class,
 * so each !! throws if a class is missing.
 */
package data.migration

import io.realm.DynamicRealm
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity

class AddShareholderLightType : MigrationStep() {

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {
        val schema = realm.schema

        // OrganizationTopEntityに株主ライト組織区分のフィールドを追加
        schema[OrganizationTopEntity::class.java.simpleName]!!
            .addField("shareholderLightOrganizationType", String::class.java)

        // UserProfileEntityに株主ライト組織フラグのフィールドを追加
        schema[UserProfileEntity::class.java.simpleName]!!
            .addField("shareholderLightOrganizationFlag", Boolean::class.javaPrimitiveType)
    }

}
