/*
 * Sends a CA010Body without any authorization value, returning a CA010Result wrapper.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA010 — authorization を渡さないリクエスト。
 */
class Ca010Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA010Result>>(context, tag) {

    /**
     * The createPassword call is built from the body alone, so this method needs no authorization
     * string from the caller; the wrapped result from execute is returned as is.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(body: CA010Body): CACommonResponse<CA010Result> =
        execute(createService().createPassword(body))
}
