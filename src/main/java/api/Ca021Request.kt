/*
 * Wraps the getCouponDetail service call in a request object whose type parameter fixes the reply
 * as CACommonResponse<CA021Result>, and sends it through the inherited execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca021Request(
    context: Context, tag: String
) : BaseApiRequest<CACommonResponse<CA021Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization: String,
        challengeSeq: Long
    ): CACommonResponse<CA021Result> {
        return super.execute(createService().getCouponDetail(authorization, challengeSeq))
    }

}
