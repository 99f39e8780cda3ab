/*
 * Searches step groups through searchStepGroups by shop group id and an optional area code,
 * returning a list of CA207Result entries.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA207Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca207Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA207Result>>>(context, tag) {
    /**
     * areaCode is nullable and is passed on as-is. Null is not replaced with a default here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        shopGroupId: Int,
        areaCode: String?
    ): CACommonResponse<List<CA207Result>> {
        val api = createService()
        val call = api.searchStepGroups(authorization, shopGroupId, areaCode)
        return this.execute(call)
    }
}
