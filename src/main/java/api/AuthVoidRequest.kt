/*
 * Sends one authorized call whose response carries no result payload, typed as
 * CACommonResponse<Void>.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * authorization のみを渡し、空のレスポンスを返すリクエスト。
 */
class AuthVoidRequest(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * Passes the authorization string to the service's logout call and hands that call to the
     * inherited execute, which returns the wrapper or throws the declared exceptions.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun send(authorization: String): CACommonResponse<Void> = execute(createService().logout(authorization))
}
