/*
 * Calls getTarget with the authorization string and returns the common response typed with
 * CA196Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA196Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca196Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA196Result>>(context, tag) {

    /**
     * Takes only authorization. IOException and CoreServerException reach the caller unchanged.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization: String
    ): CACommonResponse<CA196Result> {
        return super.execute(createService().getTarget(authorization))
    }

}
