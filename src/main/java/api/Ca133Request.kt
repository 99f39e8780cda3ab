/*
 * Requests disease risk input data as a CA133Result, sending two Boolean flags along with the
 * authorization value to getDiseaseRiskInputData.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca133Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA133Result>>(context, tag) {
    /**
     * exerciseFlag and stretchFlag go to the service in that order. Swapping the arguments here
     * compiles, because both are Boolean, but sends the wrong flags.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        exerciseFlag: Boolean,
        stretchFlag: Boolean
    ): CACommonResponse<CA133Result> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.getDiseaseRiskInputData(authorization, exerciseFlag, stretchFlag)

        // execute
        return this.execute(call)
    }
}
