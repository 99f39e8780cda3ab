/*
 * Fetches a CA009Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA009 — 取得リクエスト。
 */
class Ca009Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA009Result>>(context, tag) {

    /**
     * Creates the getLastSync call via createService() and returns the response produced by
     * execute, which may throw IOException or CoreServerException instead of returning.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA009Result> =
        execute(createService().getLastSync(authorization))
}
