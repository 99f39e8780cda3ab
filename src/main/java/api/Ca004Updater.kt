/*
 * Sends a CA004Body through the service's resignAccount call and returns the response from
 * execute, whose payload type is Void.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca004Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun updateCa004(authorization: String, body: CA004Body): CACommonResponse<Void> {
        val call = createService().resignAccount(authorization, body)
        // IOException and CoreServerException from execute are not caught here and reach the
        // caller.
        return execute(call)
    }
}
