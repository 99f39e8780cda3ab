/*
 * Sends a CA154Body through the service's updateContentStatus call and returns the Void-typed
 * response from execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca154Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun updateCa154(authorization: String, body: CA154Body): CACommonResponse<Void> {
        val call = createService().updateContentStatus(authorization, body)
        // The body goes to the service unchanged, and failures from execute are not caught here.
        return execute(call)
    }
}
