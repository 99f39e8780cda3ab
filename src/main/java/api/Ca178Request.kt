/*
 * Fetches a CA178Result using only the caller's authorization.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA178 — 取得リクエスト。
 */
class Ca178Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA178Result>>(context, tag) {

    /**
     * Runs getPointInfo for the given authorization through execute and returns the response; the
     * declared exceptions are not caught here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String): CACommonResponse<CA178Result> =
        execute(createService().getPointInfo(authorization))
}
