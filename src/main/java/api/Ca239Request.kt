/*
 * Sends an authorized CA239Body with no result payload expected.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA239Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA239 — 送信リクエスト。
 */
class Ca239Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * Passes authorization and body to createSleepMood, then returns the Void-typed wrapper from
     * execute without inspecting it.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun send(
        authorization: String,
        body: CA239Body
    ): CACommonResponse<Void> = execute(createService().createSleepMood(authorization, body))
}
