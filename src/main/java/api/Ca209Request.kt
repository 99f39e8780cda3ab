package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA209Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca209Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    /**
     * This matches Ca208Request plus approvalFlag. All four values go into CA209Body in
     * constructor order, and targetUserMngNo may be null.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        incentiveCourseId: Int,
        groupId: Int,
        targetUserMngNo: String?,
        approvalFlag: Int
    ): CACommonResponse<Void> {
        // create api service
        val serviceApi = createService()

        // request api
        val body = CA209Body(incentiveCourseId, groupId, targetUserMngNo, approvalFlag)
        val call = serviceApi.approveGroupApplication(authorization, body)

        // execute
        return this.execute(call)
    }
}
