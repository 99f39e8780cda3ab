/*
 * Checked exception that pairs an API result code with the common response it came from, which may
 * be null.
 */
package jp.co.lorlenix.kenkoappli.commons.exception

import app.health.ApiResultCode
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

data class CoreServerException(
    val errorType: ApiResultCode,
    val response: CACommonResponse<*>?
) : Exception()
