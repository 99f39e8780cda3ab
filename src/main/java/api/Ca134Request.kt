/*
 * Sends a CA134Body to updateDiseaseRiskInputData and returns a response typed with Void, so
 * callers see only the common response fields.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca134Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    /**
     * Ca135Request sends the same CA134Body type to a different call. This one stores the data and
     * returns no payload.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        body: CA134Body
    ): CACommonResponse<Void> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.updateDiseaseRiskInputData(authorization, body)

        // execute
        return this.execute(call)
    }
}
