/*
 * Fetches the server's time as a CA116Result, the only request in this group that sends no
 * authorization value.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca116Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA116Result>>(context, tag) {
    /**
     * Takes no arguments, so it can be called before any authorization value is available.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(): CACommonResponse<CA116Result> {
        val api = createService()
        // getServerTime gets no parameters.
        val call = api.getServerTime()
        return this.execute(call)
    }
}
