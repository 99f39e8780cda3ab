/*
 * Asks checkPasswordValidity about the given authorization value and returns the CA118Result
 * response through the base class's execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA118Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca118Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA118Result>>(context, tag) {
    /**
     * Only the authorization value is sent. No other input is taken.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(authorization: String): CACommonResponse<CA118Result> {
        val api = createService()
        val call = api.checkPasswordValidity(authorization)
        return this.execute(call)
    }
}
