/*
 * Fetches one year's medical checkup data as a CA211Result by passing the year string to
 * getMedicalCheckup through the inherited helpers.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA211Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca211Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA211Result>>(context, tag) {
    /**
     * year is a String sent unchanged. No format or range check is made on it here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        year: String
    ): CACommonResponse<CA211Result> {
        val api = createService()
        val call = api.getMedicalCheckup(authorization, year)
        return this.execute(call)
    }
}
