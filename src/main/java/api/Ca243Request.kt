/*
 * Fetches a CA243Result filtered by optional location details and paging.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA243Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA243 — 位置情報などを条件にした取得リクエスト。
 */
class Ca243Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA243Result>>(context, tag) {

    /**
     * Every filter and paging argument is nullable and forwarded in the same order to
     * getCheckInFacilityList, so a caller may pass, for example, latitude and longitude with
     * location null, or the reverse; no combination is checked here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(
        authorization: String,
        additionalInfo: String?,
        latitude: Double?,
        longitude: Double?,
        location: String?,
        page: Int?,
        pageSize: Int?
    ): CACommonResponse<CA243Result> = execute(createService().getCheckInFacilityList(authorization, additionalInfo, latitude, longitude, location, page, pageSize))
}
