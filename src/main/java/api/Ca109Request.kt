package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca109Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA109Result>>(context, tag) {

    fun fetchCa109(authorization: String): CACommonResponse<CA109Result> {
        // Only the authorization is sent, with no request body.
        return execute(createService().getPreviousCheckupDate(authorization))
    }
}
