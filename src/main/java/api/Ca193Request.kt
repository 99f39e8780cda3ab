/*
 * Calls getPossibleWeight with only the authorization string and returns the common response typed
 * with CA193Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA193Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

public class Ca193Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA193Result>>(context, tag) {

    /**
     * No request data beyond authorization. Both declared checked exceptions pass through from the
     * inherited execute.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization: String
    ): CACommonResponse<CA193Result> {
        return super.execute(createService().getPossibleWeight(authorization))
    }
}
