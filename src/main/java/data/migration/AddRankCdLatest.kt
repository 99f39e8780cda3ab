/*
 * Version 4 to 5 step that adds one nullable String field to OrganizationTopEntity; the !! throws
 * if that class is absent from the schema.
 */
package data.migration

import io.realm.DynamicRealm
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity

class AddRankCdLatest : MigrationStep() {

    override fun migrate(realm: DynamicRealm, oldVersion:Long, newVersion:Long) {
        // ランク直近値CDを保持するフィールドを追加
        realm.schema.get(OrganizationTopEntity::class.java.simpleName)!!
            .addField("rankCdLatest", String::class.java)
    }

}
