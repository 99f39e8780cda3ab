/*
 * Fetches a CA210Result from getMedicalCheckupYear for the given authorization value, using the
 * base class's createService and execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA210Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca210Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA210Result>>(context, tag) {
    /**
     * Takes only the authorization value and returns the response, or throws a declared exception.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(authorization: String): CACommonResponse<CA210Result> {
        val api = createService()
        val call = api.getMedicalCheckupYear(authorization)
        return this.execute(call)
    }
}
