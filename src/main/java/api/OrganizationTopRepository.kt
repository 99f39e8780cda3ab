/*
 * Holds the single OrganizationTopEntity row: reading it as an OrgTopModel, creating or updating
 * it, deleting it, and updating its daily steps and weight. Each public method opens the default
 * Realm and closes it with use. The saves and the delete run inside executeTransaction.
 */
package api

import app.model2.DailyStepModel
import app.model2.OrgTopModel
import io.realm.Realm
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
import java.util.Date

object OrganizationTopRepository {
    /**
     * 組織トップ中のDailyStepModelsを更新
     *
     * @param dailyStepModels DailyStepModelの一覧
     */
    @JvmStatic
    fun saveDailyStepModels(dailyStepModels: List<DailyStepModel>) {
        // Opens its own Realm, and use closes it after executeTransaction has run the block with that Realm.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {it-> saveDailyStepModelsInRealm(dailyStepModels, it)}
        }
    }

    /**
     * Runs inside the caller's transaction. Steps are saved only onto an existing row and never
     * create one.
     */
    private fun saveDailyStepModelsInRealm(dailyStep: List<DailyStepModel>, it: Realm) {
        val entity = it.where(OrganizationTopEntity::class.java).findFirst()

        // With no row yet, the method returns and the transaction commits with nothing written.
        // Daily steps sent before saveOrgTopModel has ever run are dropped.
        if (entity == null) {
            return
        }

        entity.saveDailyStepModel(it, dailyStep)
    }

    /**
     * DBに保存されている組織トップ情報をを取得
     *
     * @return　組織トップ情報：DB未保存時はNullを返す
     */
    @JvmStatic
    fun findOrganizationTop(): OrgTopModel? {
        // Realmから組織情報を取得
        return Realm.getDefaultInstance().use { realm  ->
            val entity = realm.where(OrganizationTopEntity::class.java).findFirst()
            // OrgTopModel is built inside use, while the Realm is still open. Reading a managed
            // entity after its Realm closes throws.
            if (entity != null) {
                OrgTopModel(entity)
            } else {
                null
            }
        }
    }

    /**
     * 組織トップ情報をRealmに登録・更新する
     *
     * @param orgTopModel 組織トップ情報
     */
    @JvmStatic
    fun saveOrgTopModel(orgTopModel: OrgTopModel) {
        // executeTransaction commits when the block returns and cancels the transaction if it
        // throws, so a partial save is not kept.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {it-> saveOrgTopModelInRealm(orgTopModel, it)}
        }

    }

    /**
     * This is an upsert: the first row is reused if it exists, otherwise createObject adds one
     * inside the open transaction.
     */
    private fun saveOrgTopModelInRealm(orgTopModel: OrgTopModel, it: Realm) {
        val entity = it.where(OrganizationTopEntity::class.java).findFirst()
            ?: it.createObject(OrganizationTopEntity::class.java)

        entity.saveOrgTopModel(it, orgTopModel)
    }

    /**
     * Realmから削除する
     */
    @JvmStatic
    fun deleteOrganizationTop() {
        // Deleting inside executeTransaction means no separate begin or commit is needed.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {it-> deleteOrganizationTopInRealm(it)}
        }
    }

    private fun deleteOrganizationTopInRealm(realm: Realm) {
        // findAll removes every OrganizationTopEntity row, not only the first one that the other
        // methods read.
        realm.where(OrganizationTopEntity::class.java).findAll().deleteAllFromRealm()//すべてのデータを削除
    }

    /**
     * 組織TOPの体重情報を保存する
     **/

    @JvmStatic
    fun saveWeight(bodyWeight: Float?, currentDate: Date?){
        // No transaction is opened here. Any write that entity.saveWeight makes on this realm must
        // start one itself.
        Realm.getDefaultInstance().use { realm ->
            val entity = realm.where(OrganizationTopEntity::class.java).findFirst()

            if (entity == null) {
                // use is inline, so this return leaves saveWeight, and use still closes the Realm.
                // With no row, the weight is dropped.
                return
            }
            entity.saveWeight(realm, bodyWeight, currentDate)
        }
    }
}
