/*
 * Lists the view methods that TrackingDevicePresenter calls with its pairing, progress, referral
 * and dispatch results.
 */
package app.account2

import app.health.ReferralSource
import app.health.RegistrationStep
import jp.co.zennolor.pstc.multiwarelibrary.Result
import app.healthsync.BaseView

/**
 * Tracking methods
 *
 */
interface TrackingCallback : BaseView {
    fun onSalesInvitation(salesInvitation: ReferralSource)
    fun onProgress(loginSuccess: RegistrationStep)
    fun onDismiss()
    fun onResult(loginSuccessStatus: Result.Status?)
    fun onCancel()
    fun onDone()
}
