/*
 * Fetches a CA007Result for an authorized caller, with optional paging values sent as strings.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA007 — 取得リクエスト。
 */
class Ca007Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA007Result>>(context, tag) {

    /**
     * Builds the getDailySteps call from createService() with page and pageSize passed through
     * unchanged, including null, and returns whatever execute yields; failures reach the caller as
     * IOException or CoreServerException.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(
        authorization: String,
        page: String?,
        pageSize: String?
    ): CACommonResponse<CA007Result> = execute(createService().getDailySteps(authorization, page, pageSize))
}
