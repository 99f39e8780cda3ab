/*
 * Requests the service's getSleepQualityDayRecord call with the authorization string and a
 * recordType, and returns the CA236 response from execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca236Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA236Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa236(authorization: String, recordType: String?): CACommonResponse<CA236Result> {
        // recordType may be null and is passed unchanged. No check or default is applied here.
        val call = createService().getSleepQualityDayRecord(authorization, recordType)
        return execute(call)
    }
}
