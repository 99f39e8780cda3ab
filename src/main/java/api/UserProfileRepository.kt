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
        return realm.Y0(UserProfileEntity::class.java).d()
    }

    /**
     * 保存
     *
     * @param userProfileEntity ユーザプロファイル情報
     */
    fun saveUserProfile(userProfileEntity: UserProfileEntity) {
        Realm.Q0().use { realm ->
            realm.beginTransaction()

            // Reuses the stored entity and falls back to the K0 result only when none is found, so
            // repeated saves target one entity.
            var valueEntity = realm.Y0(UserProfileEntity::class.java).d()
            // 新規作成
            if (valueEntity == null) {
                valueEntity = realm.K0(UserProfileEntity::class.java)
            }
            valueEntity?.copyObject(userProfileEntity)

            realm.j()
        }
    }
}
