/*
 * Reads, deletes and stores OperationLogEntity rows in Realm. The read and delete methods use the
 * caller's Realm, while saving opens, transacts on and closes its own default Realm.
 */
package api

import io.realm.Realm
import io.realm.RealmResults
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity

class OperationLogRepository {
    /**
     * Realmから操作ログ情報を取得
     *
     * @return 操作操作ログ情報
     */
    fun findOperationLogs(realm: Realm): RealmResults<OperationLogEntity> {
        // Realmから操作ログ情報の取得
        return realm.where(OperationLogEntity::class.java).findAll()
    }

    /**
     * Realmから取得した操作ログを削除
     *
     * @param realm Realm
     */
    fun deleteOperationLogs(realm: Realm) {
        // deleteAllFromRealm is a write, so the caller must have begun a transaction on this
        // realm. It removes every operation log row.
        val operationLogEntities = realm.where(OperationLogEntity::class.java).findAll()
        operationLogEntities.deleteAllFromRealm()
    }

    /**
     * 操作ログをRealmに保存
     *
     * @param operationLogs 操作ログ
     */
    fun saveOperationLogs(operationLogs: List<OperationLogEntity>) {
        // use closes the default Realm instance when the block ends, including when it ends by an
        // exception.
        Realm.getDefaultInstance().use { realmSub ->
            realmSub.beginTransaction()

            // copyToRealm returns a managed copy that is discarded here, so the entities in the
            // passed list stay unmanaged.
            operationLogs.forEach{
                realmSub.copyToRealm(it)
            }

            realmSub.commitTransaction()
        }
    }
}
