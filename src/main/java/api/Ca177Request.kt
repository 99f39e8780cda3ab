/*
 * Fetches a CA177Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA177Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA177 — 取得リクエスト。
 */
class Ca177Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA177Result>>(context, tag) {

    /**
     * Creates checkOrganizationValidity with the authorization and returns whatever execute
     * yields, so the caller must read the wrapper itself to judge the outcome.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA177Result> =
        execute(createService().checkOrganizationValidity(authorization))
}
