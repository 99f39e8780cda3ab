/*
 * Sends a CA161Body through the service's bookmarkColumn call and returns the CA161 response that
 * execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca161Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA161Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun updateCa161(authorization: String, ca161Body: CA161Body): CACommonResponse<CA161Result> {
        // The body is passed unchanged, and IOException or CoreServerException from execute
        // reaches the caller.
        val call = createService().bookmarkColumn(authorization, ca161Body)
        return execute(call)
    }
}
