/*
 * Fetches a list of CA168Result entries for an authorized caller within an optional start and end
 * range.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA168 — 一覧取得リクエスト。
 */
class Ca168ListRequest(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA168Result>>>(context, tag) {

    /**
     * Passes start and end as nullable strings and offset and limit as plain ints to
     * getConvenienceRecipes; for example, offset 20 with limit 10 is forwarded as exactly those
     * two numbers, with no paging math here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchList(
        authorization: String,
        start: String?,
        end: String?,
        offset: Int,
        limit: Int
    ): CACommonResponse<List<CA168Result>> =
        execute(createService().getConvenienceRecipes(authorization, start, end, offset, limit))
}
