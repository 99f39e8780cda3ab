/*
 * Sends a CA013Body without authorization and returns a CA013Result wrapper.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA013 — authorization を渡さないリクエスト。
 */
class Ca013Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA013Result>>(context, tag) {

    /**
     * Wraps createService().resetPassword(body) in execute, so the response or a thrown
     * IOException or CoreServerException reaches the caller directly, with no retry or handling
     * here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(body: CA013Body): CACommonResponse<CA013Result> =
        execute(createService().resetPassword(body))
}
