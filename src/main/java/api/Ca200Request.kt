/*
 * Fetches a connection result for the given authorization through the service's connection
 * endpoint and returns it wrapped in the common response.
 */
package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.response.CA200Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca200Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA200Result>>(context, tag) {

    fun fetchCa200(authorization: String): CACommonResponse<CA200Result> {
        return execute(createService().getBodygramConnection(authorization))
    }
}
