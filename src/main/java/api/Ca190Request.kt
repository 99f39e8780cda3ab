/*
 * Calls checkOrganizationManageCode with the authorization string and an optional mail address,
 * and returns the common response typed with CA190Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA190Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca190Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA190Result>>(context, tag) {

    /**
     * mailAddress may be null and is handed to the service unchanged.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(authorization: String, mailAddress: String?): CACommonResponse<CA190Result> {
        return super.execute(createService().checkOrganizationManageCode(authorization, mailAddress))
    }
}
