/*
 * Screen contract; WithdrawalPresenter forwards its withdraw presenter's onFinished here.
 */
package app.account

import app.healthsync.BaseView

interface FinishView : BaseView {
    fun onFinished()
}
