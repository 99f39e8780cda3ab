/*
 * Fetches a CA174Result selected by a PlanTier2 value.
 */
package api

import android.content.Context
import app.health.PlanTier2
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * CA174 — アプリモードのコードを指定した取得リクエスト。
 */
class Ca174Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA174Result>>(context, tag) {

    /**
     * Takes the PlanTier2 value but sends only its code property to getPointUsedHistory, so the
     * service receives that code rather than the object itself; the response from execute is
     * returned unchanged.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetch(
        authorization: String,
        appModeCode: PlanTier2
    ): CACommonResponse<CA174Result> = execute(createService().getPointUsedHistory(authorization, appModeCode.code))
}
