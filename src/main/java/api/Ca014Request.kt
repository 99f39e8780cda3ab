/*
 * Sends an authorized CA014Body and expects no result payload.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA014 — 送信リクエスト。
 */
class Ca014Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * Both the authorization string and the body are passed straight to updatePassword; the
     * returned wrapper is typed Void, so callers get no typed result from it.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun send(
        authorization: String,
        body: CA014Body
    ): CACommonResponse<Void> = execute(createService().updatePassword(authorization, body))
}
