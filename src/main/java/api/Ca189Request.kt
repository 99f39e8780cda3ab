/*
 * Builds a CA189Body from two password strings and sends it to checkPasswordValiditySetting, which
 * is given no authorization argument.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA189Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca189Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * The two values go into the body in parameter order. Nulls are not rejected here and pass
     * straight into CA189Body.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(loginPassword: String?, confirmLoginPassword: String?): CACommonResponse<Void> {
        val requestBody = CA189Body(loginPassword, confirmLoginPassword)
        return super.execute(createService().checkPasswordValiditySetting(requestBody))
    }
}
