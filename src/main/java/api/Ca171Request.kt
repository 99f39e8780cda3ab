/*
 * Fetches a CA171Result for a single integer ID.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA171 — ID指定の詳細取得リクエスト。
 */
class Ca171Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA171Result>>(context, tag) {

    /**
     * Sends the authorization and the Int id to getHealthyRecipeDetail through createService(),
     * then returns execute's response; the id is not range-checked, so zero or negative values
     * reach the service as is.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(authorization: String, id: Int): CACommonResponse<CA171Result> =
        execute(createService().getHealthyRecipeDetail(authorization, id))
}
