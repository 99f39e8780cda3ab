/*
 * Sends a CA011Body without authorization and expects no result payload.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA011 — authorization を渡さない送信リクエスト。
 */
class Ca011Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * Hands createOnetimeToken(body) to execute; the Void type parameter means the caller gets
     * only the common wrapper, with no typed result inside it.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun send(body: CA011Body): CACommonResponse<Void> =
        execute(createService().createOnetimeToken(body))
}
