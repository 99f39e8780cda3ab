/*
 * Sends a CA003Body with the authorization string through the service's updateOwnAccount call and
 * returns the response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca003Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA003Result>>(context, tag) {

    /**
     * Nothing is checked or caught here, so a caller must be ready for either declared exception
     * and must supply a valid authorization string and body.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun updateCa003(authorization: String, ca003Body: CA003Body): CACommonResponse<CA003Result> {
        // The body is passed unchanged, and a CA003Result comes back.
        val call = createService().updateOwnAccount(authorization, ca003Body)
        return execute(call)
    }
}
