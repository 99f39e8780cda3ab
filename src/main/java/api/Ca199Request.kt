/*
 * Registers a whole batch of health record bodies in a single call and returns the common response
 * carrying the registration result.
 */
package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.request.CA199Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA199Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca199Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA199Result>>(context, tag) {

    fun submitCa199(authorization: String, ca199BodyList: List<CA199Body>): CACommonResponse<CA199Result> {
        return execute(createService().registerHealthRecords(authorization, ca199BodyList))
    }
}
