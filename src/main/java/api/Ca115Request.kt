/*
 * Asks getHealthTypeAdvice for advice matching one health type and returns a list of CA115Result
 * entries, using the inherited createService and execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca115Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA115Result>>>(context, tag) {
    /**
     * healthType is passed through as a raw String with no check against known values. An
     * unexpected value reaches the server unchanged.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        healthType: String
    ): CACommonResponse<List<CA115Result>> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.getHealthTypeAdvice(authorization, healthType)

        // execute
        return this.execute(call)
    }
}
