/*
 * Fetches a CA240Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA240Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA240 — 取得リクエスト。
 */
class Ca240Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA240Result>>(context, tag) {

    /**
     * Builds getWeeklyLotteryTicket from the authorization alone and returns execute's typed
     * wrapper, or propagates IOException or CoreServerException.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA240Result> =
        execute(createService().getWeeklyLotteryTicket(authorization))
}
