/*
 * Persists one stretch-video content item as a Realm object, pairing a content ID with an exercise
 * time. StretchVideoEntity.setVideoInfo calls setContent once for each item it imports.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.StretchVideoInfoContentModel

// ストレッチ動画コンテンツ
open class StretchVideoInfoContentEntity : RealmObject() {
    // コンテンツＩＤ
    var contentsId: String? = null

    // 運動時間
    var exerciseTime = 0
    // ベースとなるコードデータをＥｎｔｉｔｙ化
    fun setContent(stretchVideoInfoContentModel: StretchVideoInfoContentModel) {
        contentsId = stretchVideoInfoContentModel.contentsId
        exerciseTime = stretchVideoInfoContentModel.exerciseTime
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$contentsId`(): String? = contentsId
    open fun `realmSet$contentsId`(value: String?) { contentsId = value }
    open fun `realmGet$exerciseTime`(): Int = exerciseTime
    open fun `realmSet$exerciseTime`(value: Int) { exerciseTime = value }
}
