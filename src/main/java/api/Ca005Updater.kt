/*
 * Sends a CA005Body through the service's login call and returns the CA005 response that execute
 * produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca005Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA005Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun updateCa005(ca005Body: CA005Body): CACommonResponse<CA005Result> {
        // Unlike the other request classes here, this call takes no authorization string, so the
        // body is its only argument.
        val call = createService().login(ca005Body)
        return execute(call)
    }
}
