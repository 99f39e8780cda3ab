/*
 * Keeps stretch video info in Realm. Each public method opens the default instance, runs a private
 * helper inside one transaction, then closes the instance. The helpers expect an open transaction
 * on the Realm they are given.
 */
package api

import io.realm.Realm
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity
import app.model2.StretchVideoInfo

object StretchVideoRepository {

    /**
     * すべてのストレッチ動画の情報を削除
     */
    @JvmStatic
    fun deleteAllStretchVideos() {
        // use closes this instance once the transaction block ends, including when it throws.
        val realm = Realm.getDefaultInstance()
        realm.use {
            it.executeTransaction {
                deleteAllStretchVideosIn(it)
            }
        }
    }

    /**
     * すべてのストレッチ動画の情報を削除（トランザクション内）
     */
    private fun deleteAllStretchVideosIn(realm: Realm) {
        // Deletes every StretchVideoEntity row, not just the first one.
        realm.where(StretchVideoEntity::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * ストレッチ動画の情報を保存
     */
    @JvmStatic
    fun saveVideoInfo(videoInfo: StretchVideoInfo?) {
        val realm = Realm.getDefaultInstance()
        realm.use {
            it.executeTransaction {
                saveVideoInfoIn(videoInfo, it)
            }
        }
    }

    /**
     * ストレッチ動画の情報を保存（トランザクション内）。
     */
    private fun saveVideoInfoIn(videoInfo: StretchVideoInfo?, realm: Realm) {
        // Only the first stored entity is reused or created. Other rows are left as they are.
        var data = realm.where(StretchVideoEntity::class.java).findFirst()
        if (data == null) {
            // When no row exists, a new entity is created even if videoInfo is null, so an empty
            // row can be stored.
            data = realm.createObject(StretchVideoEntity::class.java)
        }
        if (videoInfo != null && data != null) {
            data.setVideoInfo(realm, videoInfo)
        }
    }
}
