/*
 * Receives a destination decision: a ReferralSource, no destination, or an error.
 */
package app.usecase

import app.health.ReferralSource

/**
 * 遷移先判定コールバック用インターフェース
 */
interface DispatchCallback : BaseView {
    fun onResult(result: ReferralSource)
    fun onEmpty()
    fun onError()
}
