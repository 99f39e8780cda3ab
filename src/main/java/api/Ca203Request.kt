package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca203Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA203Result>>(context, tag) {
    /**
     * incentiveCourseId, rankingQueryStartIndex and count go to ca203 unchecked. No range check is
     * made on rankingQueryStartIndex or count here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        incentiveCourseId: Int,
        rankingQueryStartIndex: Int,
        count: Int
    ): CACommonResponse<CA203Result> {
        val api = createService()
        val call = api.getStepUserEventInfo(authorization, incentiveCourseId, rankingQueryStartIndex, count)
        return this.execute(call)
    }
}
