/*
 * Fetches stretch video records as a list of CA212Result entries by building the service, calling
 * getStretchVideoRecords and running it through execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA212Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca212Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA212Result>>>(context, tag) {
    /**
     * Only the authorization value is sent. The list payload comes back inside the common
     * response.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String
    ): CACommonResponse<List<CA212Result>> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.getStretchVideoRecords(authorization)

        // execute
        return this.execute(call)
    }
}
