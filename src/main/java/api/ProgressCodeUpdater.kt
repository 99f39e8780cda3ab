/*
 * Wraps a RegistrationStep in a CA146Body and sends it through the service's
 * createRegistrationProgress call, returning the Void-typed response from execute.
 */
package api

import android.content.Context
import app.health.RegistrationStep
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA146Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class ProgressCodeUpdater(context: Context, tag: String) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    @Throws(IOException::class, CoreServerException::class)
    fun updateProgressCode(authorization: String, progressCode: RegistrationStep): CACommonResponse<Void> {
        // The RegistrationStep is placed in the body unchanged. Nothing here checks which step it
        // is or whether it follows the current one.
        val body = CA146Body(progressCode)
        val call = createService().createRegistrationProgress(authorization, body)
        return execute(call)
    }
}
