/*
 * Requests the service's getSleepQualityPeriodRecords call with a targetType and the value of a
 * SummaryUnit, and returns the CA237 response from execute.
 */
package api

import android.content.Context
import app.health.SummaryUnit
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA237Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca237Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA237Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun updateCa237(authorization: String, targetType: String?, costRoundId: SummaryUnit?): CACommonResponse<CA237Result> {
        // When costRoundId is null, costRoundId?.value yields null and that null is sent.
        // Otherwise its value goes out. targetType is passed unchanged and may also be null.
        val call = createService().getSleepQualityPeriodRecords(authorization, targetType, costRoundId?.value)
        return execute(call)
    }
}
