/*
 * Fetches a CA241Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA241Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA241 — 取得リクエスト。
 */
class Ca241Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA241Result>>(context, tag) {
    /**
     * Calls getWeeklyLotteryResult with the authorization via createService() and returns the
     * execute result unchanged; no caching or retry happens here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA241Result> =
        execute(createService().getWeeklyLotteryResult(authorization))
}
