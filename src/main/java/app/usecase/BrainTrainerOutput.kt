/*
 * Callbacks a screen implements to get the brain trainer result or the common error response.
 */
package app.usecase

import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

interface BrainTrainerOutput : BaseView {
    fun showCommonResponse(it: CACommonResponse<*>?)
    fun showBrainTrainerResult(res: CA187Result)
}
