/*
 * Sends getMyCouponList through the inherited execute and returns a common response holding a list
 * of CA022Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca022Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA022Result>>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization: String,
        appliUserSeq: Long?,
        getGroupFlg: Int
    ): CACommonResponse<List<CA022Result>> {
        return super.execute(createService().getMyCouponList(authorization, appliUserSeq, getGroupFlg))
    }

}
