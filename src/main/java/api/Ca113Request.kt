/*
 * Fetches medical checkup advice as a list of CA113Result entries by building the service, making
 * getMedicalCheckupAdvice and running it through execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca113Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA113Result>>>(context, tag) {
    /**
     * The payload is typed as a List, so callers iterate the entries. Failures surface only as the
     * two declared exceptions.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String
    ): CACommonResponse<List<CA113Result>> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.getMedicalCheckupAdvice(authorization)

        // execute
        return this.execute(call)
    }
}
