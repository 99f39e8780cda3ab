/*
 * Builds stretch video data from a CA179Result. The video and content lists are each mapped
 * element by element into their model types, and an expiry time is stamped at construction.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result

/**
 * The all-null primary constructor lets the CA179Result constructor assign each field in turn. The
 * expiry date is the current calendar passed to setEndOfDay, or null if currentCalendar returns
 * none.
 */
data class StretchVideoInfo (
        var videoList: List<StretchVideoInfoVideoModel>? = null,
        var contentList: List<StretchVideoInfoContentModel>? = null,
        var expireDate: Calendar? = null
) {

        /**
         * コンストラクタ
         */
        constructor(
                ca179Result: CA179Result
        ) : this() {
                //動画リストスタート
                videoList = ca179Result.videoList?.let {
                        // A null response list leaves videoList null rather than empty, so callers
                        // must tell absent and empty apart.
                        val list = mutableListOf<StretchVideoInfoVideoModel>()
                        it.forEach { video ->
                                list += StretchVideoInfoVideoModel(video)
                        }
                        list
                }
                //動画リストエンド
                //コンテンツリストスタート
                contentList = ca179Result.contentsList?.let {
                        // The content list reads from contentsList and follows the same null
                        // handling as the video list.
                        val list = mutableListOf<StretchVideoInfoContentModel>()
                        it.forEach { content ->
                                list += StretchVideoInfoContentModel(content)
                        }
                        list
                }
                //コンテンツリストエンド
                expireDate = DateUtil.currentCalendar()?.apply{ DateUtil.setEndOfDay(this) }
        }

}
