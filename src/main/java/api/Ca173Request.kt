/*
 * Sends an authorized CA173Body with no result payload expected.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA173 — 送信リクエスト。
 */
class Ca173Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * Forwards authorization and ca173Body to bookmarkRecipe and returns execute's Void-typed
     * wrapper; any IOException or CoreServerException from execute propagates to the caller.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun send(
        authorization: String,
        ca173Body: CA173Body
    ): CACommonResponse<Void> = execute(createService().bookmarkRecipe(authorization, ca173Body))
}
