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
        return realm.Y0(OperationLogEntity::class.java).c()
    }

    /**
     * Realmから取得した操作ログを削除
     *
     * @param realm Realm
     */
    fun deleteOperationLogs(realm: Realm) {
        val operationLogEntities = realm.Y0(OperationLogEntity::class.java).c()
        operationLogEntities.a()
    }

    /**
     * 操作ログをRealmに保存
     *
     * @param operationLogs 操作ログ
     */
    fun saveOperationLogs(operationLogs: List<OperationLogEntity>) {
        // Opens its own Realm, which use closes even when an exception is thrown, so callers need
        // not hold one.
        Realm.Q0().use { realmSub ->
            realmSub.beginTransaction()

            // An empty list still begins a transaction, with nothing to write.
            operationLogs.forEach{
                realmSub.C0(it)
            }

            realmSub.j()
        }
    }
}
