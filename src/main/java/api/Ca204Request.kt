package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA204Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca204Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    /**
     * The body is built here from incentiveCourseId alone. Callers never construct CA204Body, and the
     * response type is Void.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        incentiveCourseId: Int
    ): CACommonResponse<Void> {
        val api = createService()
        val body = CA204Body(incentiveCourseId)
        val call = api.createStepEventUser(authorization, body)
        return this.execute(call)
    }
}
