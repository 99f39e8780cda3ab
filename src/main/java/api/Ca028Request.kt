/*
 * Calls getHome with only the authorization string and returns the common response typed with
 * CA028Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca028Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA028Result>>(context, tag) {

    /**
     * Takes no request data beyond authorization. IOException and CoreServerException reach the
     * caller unchanged.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(authorization:String): CACommonResponse<CA028Result> {
        return super.execute(createService().getHome(authorization))
    }
}
