/*
 * Fetches a CA244Result for one Long ID.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA244Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA244 — ID指定の取得リクエスト。
 */
class Ca244Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA244Result>>(context, tag) {

    /**
     * The id is a nullable Long passed to getCheckInFacilityDetail without a null check, so what a
     * null id does is left to the service; the result comes from execute.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(
        authorization: String,
        id: Long?
    ): CACommonResponse<CA244Result> = execute(createService().getCheckInFacilityDetail(authorization, id))
}
