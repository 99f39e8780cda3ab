/*
 * Asks getActivityReport for a list of CA031Result, turning the caller's PlanTier2 value into its
 * code before it is sent.
 */
package api

import android.content.Context
import app.health.PlanTier2
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca031Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA031Result>>>(context, tag) {

    /**
     * email and appliUserSeq may be null and are forwarded as they are. appModeCode must be
     * non-null, because its code property is read here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization:String,
        email: String?,
        appModeCode: PlanTier2,
        appliUserSeq: Long?
    ): CACommonResponse<List<CA031Result>> {
        return super.execute(createService().getActivityReport(authorization, email, appModeCode.code, appliUserSeq))
    }

}
