/*
 * Version 2 to 3 step that adds one required int flag and two nullable String fields to
 * OrganizationOptionServiceEntity; Realm gives existing objects 0 for the new flag.
 */
package data.migration

import io.realm.DynamicRealm
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity

class AddServiceUrlFields : MigrationStep() {

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {
        // オプションサービスにサービスURLのフラグ・タイトル・UAのフィールドを追加
        realm.schema.get(OrganizationOptionServiceEntity::class.java.simpleName)!!
            .addField("serviceUrlFlag", Int::class.javaPrimitiveType)
            .addField("serviceUrlTitle", String::class.java)
            .addField("serviceUrlUA", String::class.java)
    }

}
