/*
 * Holds cached stretch-video data as a Realm object: a video list, a content list and a cache
 * expiry time. setVideoInfo needs the caller's Realm, because it creates a managed child entity
 * for each video and content item, fills it from the model and appends it to the matching list.
 * realm.createObject requires an open write transaction around the call.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import app.model2.StretchVideoInfo
import java.util.Date

// ストレッチ動画
open class StretchVideoEntity : RealmObject() {
    // 動画一覧
    var videoList: RealmList<StretchVideoInfoVideoEntity>? = null
    // コンテンツ一覧
    var contentList: RealmList<StretchVideoInfoContentEntity>? = null
    // キャッシュ有効期限
    var cacheExpireDate: Date? = null

    // ストレッチ動画取込
    fun setVideoInfo(realm: Realm, stretchVideoInfo: StretchVideoInfo) {
        // 動画一覧取込
        if (stretchVideoInfo.videoList != null) {
            // The null check above makes orEmpty only a type guard, and an empty model list adds
            // nothing.
            for (stretchVideoInfoVideoModel in stretchVideoInfo.videoList.orEmpty()) {
                val stretchVideoInfoVideoEntity = realm.createObject(
                    StretchVideoInfoVideoEntity::class.java
                )
                stretchVideoInfoVideoEntity.setVideo(stretchVideoInfoVideoModel)
                // New children are appended, so entries from an earlier import stay unless the
                // list was cleared first.
                videoList?.add(stretchVideoInfoVideoEntity)
            }
        } else {
            // A null list in the model clears the stored list instead of keeping old entries.
            videoList = null
        }
        // コンテンツ一覧取込
        if (stretchVideoInfo.contentList != null) {
            for (stretchVideoInfoContentModel in stretchVideoInfo.contentList.orEmpty()) {
                val stretchVideoInfoContentEntity = realm.createObject(
                    StretchVideoInfoContentEntity::class.java
                )
                stretchVideoInfoContentEntity.setContent(stretchVideoInfoContentModel)
                contentList?.add(stretchVideoInfoContentEntity)
            }
        } else {
            contentList = null
        }
        // The model's expiry is turned into a Date through its time property, and a null expiry
        // stores null.
        cacheExpireDate = stretchVideoInfo.expireDate?.time
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$videoList`(): RealmList<StretchVideoInfoVideoEntity>? = videoList
    open fun `realmSet$videoList`(value: RealmList<StretchVideoInfoVideoEntity>?) { videoList = value }
    open fun `realmGet$contentList`(): RealmList<StretchVideoInfoContentEntity>? = contentList
    open fun `realmSet$contentList`(value: RealmList<StretchVideoInfoContentEntity>?) { contentList = value }
    open fun `realmGet$cacheExpireDate`(): Date? = cacheExpireDate
    open fun `realmSet$cacheExpireDate`(value: Date?) { cacheExpireDate = value }
}
