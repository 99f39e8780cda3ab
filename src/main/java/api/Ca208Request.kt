package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA208Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca208Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    /**
     * processType may be null and goes into CA208Body unchanged. The response type is Void, so
     * there is no payload to read.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        incentiveCourseId: Int,
        groupId: Int,
        processType: String?
    ): CACommonResponse<Void> {
        val api = createService()
        val body = CA208Body(incentiveCourseId, groupId, processType)
        val call = api.manageGroupApplication(authorization, body)
        return this.execute(call)
    }
}
