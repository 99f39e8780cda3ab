/*
 * Builds a CA205Body from a course id and group name and sends it to createStepGroup, returning
 * the CA205Result response through the base class's execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA205Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA205Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * Callers never build the body themselves; this class packs the two values into it.
 */
class Ca205Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA205Result>>(context, tag) {
    /**
     * CA205Body is assembled from incentiveCourseId and groupName here. groupName is non-null, so callers
     * must supply a value.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        incentiveCourseId: Int,
        groupName: String
    ): CACommonResponse<CA205Result> {
        val api = createService()
        // The argument order must match CA205Body's constructor: incentiveCourseId first, then
        // groupName.
        val body = CA205Body(incentiveCourseId, groupName)
        val call = api.createStepGroup(authorization, body)
        return this.execute(call)
    }
}
