package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA218Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca218Submitter(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    @Throws(IOException::class, CoreServerException::class)
    fun submitCa218(authorization: String, incentiveCourseId: String?): CACommonResponse<Void> {
        // incentiveCourseId may be null and is placed in the body unchanged. Nothing is caught,
        // so failures reach the caller.
        val body = CA218Body(incentiveCourseId)
        return execute(createService().deleteStepEventUser(authorization, body))
    }
}
