/*
 * Fetches a CA175Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA175 — 取得リクエスト。
 */
class Ca175Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA175Result>>(context, tag) {

    /**
     * Builds the getOrganizationTop call from createService() and returns execute's wrapped
     * result, or lets IOException or CoreServerException propagate as declared.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA175Result> =
        execute(createService().getOrganizationTop(authorization))
}
