/*
 * Fetches a CA110Result in a CACommonResponse by building the service from the base class, making
 * the getMedicalAlraRexAdvice call and passing it to the inherited execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca110Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA110Result>>(context, tag) {
    /**
     * Neither declared exception is caught here, so callers must handle IO and server failures
     * from execute.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String
    ): CACommonResponse<CA110Result> {
        // create api service
        val api = createService()

        // request api
        val call = api.getMedicalAlraRexAdvice(authorization)

        // execute
        return this.execute(call)
    }
}
