/*
 * Sends an authorized CA245Body with no result payload expected.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA245Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA245 — 送信リクエスト。
 */
class Ca245Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * Hands authorization and body to createCheckIn and returns execute's Void-typed wrapper;
     * nothing here retries the call or catches the declared exceptions.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun send(
        authorization: String,
        body: CA245Body
    ): CACommonResponse<Void> = execute(createService().createCheckIn(authorization, body))
}
