/*
 * Fetches a page of CA172Result for an authorized caller.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA172 — 取得リクエスト。
 */
class Ca172Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA172Result>>(context, tag) {

    /**
     * Unlike Ca007Request, page and pageSize are non-null ints here, so the caller must always
     * choose both before getBookmarkedRecipes is built and executed.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(
        authorization: String,
        page: Int,
        pageSize: Int
    ): CACommonResponse<CA172Result> = execute(createService().getBookmarkedRecipes(authorization, page, pageSize))
}
