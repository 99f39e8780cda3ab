/*
 * Fetches a list of CA117Result entries from getWinningTickets for the given authorization value
 * by building the service and running the call through execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca117Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA117Result>>>(context, tag) {
    /**
     * Returns what execute yields for the call, or throws one of the declared exceptions.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(authorization: String): CACommonResponse<List<CA117Result>> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.getWinningTickets(authorization)

        // execute
        return this.execute(call)
    }
}
