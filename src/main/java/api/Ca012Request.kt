/*
 * Sends a CA012Body without authorization and returns a CA012Result wrapper.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA012 — authorization を渡さないリクエスト。
 */
class Ca012Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA012Result>>(context, tag) {

    /**
     * Builds checkOnetimeToken from the body alone and returns execute's result; the body is
     * forwarded unchanged, and failures come back as the declared IOException or
     * CoreServerException.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(body: CA012Body): CACommonResponse<CA012Result> =
        execute(createService().checkOnetimeToken(body))
}
