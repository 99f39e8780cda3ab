/*
 * Fetches a CA242Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA242Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA242 — 取得リクエスト。
 */
class Ca242Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA242Result>>(context, tag) {
    /**
     * Sends just the authorization to getCheckInFacilityTypes and returns the wrapped result from
     * execute, letting the declared exceptions reach the caller.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA242Result> =
        execute(createService().getCheckInFacilityTypes(authorization))
}
