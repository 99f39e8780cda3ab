/*
 * Sends the caller's coordinates to getBmiSimulation and returns the CA112Result response, using
 * the base class's createService and execute in that order.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca112Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA112Result>>(context, tag) {
    /**
     * latitude and longitude are Float here, while Ca206Request takes Int. No range check is made
     * before they go to the service call.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        latitude: Float,
        longitude: Float
    ): CACommonResponse<CA112Result> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.getBmiSimulation(authorization, latitude, longitude)

        // execute
        return this.execute(call)
    }
}
