/*
 * Version 5 to 6 step that widens two existing classes. OrganizationTopEntity gains two required
 * booleans and two nullable Strings, and UserProfileEntity gains two nullable Strings, two
 * required booleans and one required Integer.
 */
package data.migration

import io.realm.DynamicRealm
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity

class AddShareholderFields : MigrationStep() {

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {
        // shareholderQualifications is added as a boxed Integer, which Realm stores as nullable,
        // and setRequired then makes it non-null. This only works because the setRequired call
        // comes after the addField for the same name.
        val schema = realm.schema

        // OrganizationTopEntityに株主関連のフラグ・アイコン画像のフィールドを追加
        schema.get(OrganizationTopEntity::class.java.simpleName)!!
                .addField("shareholderCodeFlag", Boolean::class.javaPrimitiveType)
                .addField("shareholderServiceUseFlag", Boolean::class.javaPrimitiveType)
                .addField("organizationIconImage", String::class.java)
                .addField("shareholderIconImage", String::class.java);

        // UserProfileEntityに株主関連のフィールドを追加
        schema.get(UserProfileEntity::class.java.simpleName)!!
                .addField("shareholderNumber", String::class.java)
                .addField("postalCode", String::class.java)
                .addField("shareholderServiceUseFlag", Boolean::class.javaPrimitiveType)
                .addField("shareholderQualifications", Int::class.javaObjectType)
                .setRequired("shareholderQualifications", true)
                .addField("longTermShareholderFlag", Boolean::class.javaPrimitiveType)
    }

}
