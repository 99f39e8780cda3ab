/*
 * Posts a CA008Body with the caller's authorization and returns the wrapped CA008Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA008 — リクエストボディを送って結果を取得するリクエスト。
 */
class Ca008Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA008Result>>(context, tag) {

    /**
     * Forwards the body object as given to createActivityInfo and runs the call through the
     * inherited execute; nothing in this class inspects or alters the body, and the declared
     * exceptions pass straight to the caller.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String, ca008Body: CA008Body): CACommonResponse<CA008Result> =
        execute(createService().createActivityInfo(authorization, ca008Body))
}
