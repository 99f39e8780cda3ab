/*
 * Fetches a CA176Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA176 — 取得リクエスト。
 */
class Ca176Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA176Result>>(context, tag) {

    /**
     * The authorization string is the sole input to getOrganizationNotifications; execute runs
     * that call and its typed wrapper comes back to the caller unchanged.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA176Result> =
        execute(createService().getOrganizationNotifications(authorization))
}
