package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca109Request(private val context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA109Result>>(context, tag) {

    fun fetchCa109(authorization: String): CACommonResponse<CA109Result> {
        // Only the authorization is sent, with no request body.
        return execute(createService().getPreviousCheckupDate(authorization))
    }

    /**
     * Runs CA109 on the calling thread with the stored authorization. An empty string when no date is known.
     */
    fun getLastCheckupDate(): String {
        val token = SecurePreferences(context).getSecureString("HEALTHY_AUTHORIZATION")
        return fetchCa109("Bearer $token").result?.lastMedicalCheckupDate ?: ""
    }
}
