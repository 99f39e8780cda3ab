package api

import io.realm.Realm
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity

/**
 * プロフィールデータアクセスオブジェクト
 */
class UserProfileRepository {
    /**
     * 取得
     *
     * @param realm Realm
     * @return ユーザプロファイル情報
     */
    fun findUserProfile(realm: Realm): UserProfileEntity? {
        return realm.where(UserProfileEntity::class.java).findFirst()
    }

    /**
     * 保存
     *
     * @param userProfileEntity ユーザプロファイル情報
     */
    fun saveUserProfile(userProfileEntity: UserProfileEntity) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()

            // Reuses the stored entity and falls back to the createObject result only when none is found, so
            // repeated saves target one entity.
            var valueEntity = realm.where(UserProfileEntity::class.java).findFirst()
            // 新規作成
            if (valueEntity == null) {
                valueEntity = realm.createObject(UserProfileEntity::class.java)
            }
            valueEntity?.copyObject(userProfileEntity)

            realm.commitTransaction()
        }
    }
}
