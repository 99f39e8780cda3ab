/*
 * Fetches a list of CA169Result entries for one content ID.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA169 — コンテンツIDを指定した一覧取得リクエスト。
 */
class Ca169ListRequest(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<List<CA169Result>>>(context, tag) {

    /**
     * The contentId parameter is non-null, so a caller must always supply one; it goes with the
     * authorization to getConvenienceRecipeDetail, and the list-typed wrapper from execute is
     * returned.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchList(
        authorization: String,
        contentId: String
    ): CACommonResponse<List<CA169Result>> =
        execute(createService().getConvenienceRecipeDetail(authorization, contentId))
}
