/*
 * Sends a CA235Body through the service's createSleepQualityRecord call and returns the Void-typed
 * response from execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA235Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca235Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun updateCa235(authorization: String, body: CA235Body): CACommonResponse<Void> {
        val call = createService().createSleepQualityRecord(authorization, body)
        // The body goes to the service unchanged, and failures from execute are not caught here.
        return execute(call)
    }
}
