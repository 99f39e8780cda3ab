/*
 * Sends a CA156Body through the service's exchangeCoupon call and returns the Void-typed response
 * from execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca156Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun updateCa156(authorization: String, body: CA156Body): CACommonResponse<Void> {
        val call = createService().exchangeCoupon(authorization, body)
        // The body goes to the service unchanged, and failures from execute are not caught here.
        return execute(call)
    }
}
