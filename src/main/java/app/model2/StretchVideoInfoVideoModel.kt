/*
 * Holds one stretch video's title, URLs, id and switch date, copied from a CA179ResultVideo, with
 * the switch date string turned into a Calendar by DateUtil.parseCalendar.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179ResultVideo

/**
 * Only videoId is non-null, so callers must handle a null title, URL or switch date.
 */
data class StretchVideoInfoVideoModel(
    val title: String?,
    val thumbnailUrl: String?,
    val videoPlayUrl: String?,
    val videoSwitchDate: Calendar?,
    val videoId: Int
) {
    // ストレッチ動画設定情報を元に生成
    constructor(ca179ResultVideo: CA179ResultVideo) : this(
        title = ca179ResultVideo.title,
        thumbnailUrl = ca179ResultVideo.thumbnailUrl,
        videoPlayUrl = ca179ResultVideo.videoPlayUrl,
        videoSwitchDate = DateUtil.parseCalendar(ca179ResultVideo.videoSwitchDate),
        videoId = ca179ResultVideo.videoId
    )
}
