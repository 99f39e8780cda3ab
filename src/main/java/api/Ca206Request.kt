/*
 * Fetches step group information for a location through getStepGroupInfo, returning a CA206Result
 * through the inherited createService and execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA206Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca206Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA206Result>>(context, tag) {
    /**
     * Coordinates are Int here, while Ca112Request uses Float for the same names. They are
     * forwarded without conversion or range checks.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        latitude: Int,
        longitude: Int
    ): CACommonResponse<CA206Result> {
        val api = createService()
        val call = api.getStepGroupInfo(authorization, latitude, longitude)
        return this.execute(call)
    }
}
