/*
 * Persists one stretch video as a Realm object with a title, thumbnail URL, play URL, switch date
 * and numeric ID. StretchVideoEntity creates one of these for each model video and fills it
 * through setVideo.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.StretchVideoInfoVideoModel
import java.util.Date

// ストレッチ動画情報
open class StretchVideoInfoVideoEntity : RealmObject() {
    // サムネイルURL
    lateinit var thumbnailUrl: String
    // タイトル
    lateinit var title: String
    // 動画再生URL
    lateinit var videoPlayUrl: String
    // 動画切替日
    var videoSwitchDate: Date? = null
    // 動画ID
    var videoId = 0

    // ベースとなるコードデータをＥｎｔｉｔｙ化
    fun setVideo(stretchVideoInfoVideoModel: StretchVideoInfoVideoModel) {
        // Calling toString means a null title or URL is stored as the text "null", which still
        // sets these lateinit properties.
        title = stretchVideoInfoVideoModel.title.toString()
        thumbnailUrl = stretchVideoInfoVideoModel.thumbnailUrl.toString()
        videoPlayUrl = stretchVideoInfoVideoModel.videoPlayUrl.toString()
        videoSwitchDate = stretchVideoInfoVideoModel.videoSwitchDate?.time
        videoId = stretchVideoInfoVideoModel.videoId
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$title`(): String = title
    open fun `realmSet$title`(value: String) { title = value }
    open fun `realmGet$thumbnailUrl`(): String = thumbnailUrl
    open fun `realmSet$thumbnailUrl`(value: String) { thumbnailUrl = value }
    open fun `realmGet$videoPlayUrl`(): String = videoPlayUrl
    open fun `realmSet$videoPlayUrl`(value: String) { videoPlayUrl = value }
    open fun `realmGet$videoSwitchDate`(): Date? = videoSwitchDate
    open fun `realmSet$videoSwitchDate`(value: Date?) { videoSwitchDate = value }
    open fun `realmGet$videoId`(): Int = videoId
    open fun `realmSet$videoId`(value: Int) { videoId = value }
}
