package app.account

import android.content.Context
import app.healthsync.BasePresenter
import app.usecase.ScreenCallback
import app.usecase.WithdrawPresenter

class WithdrawalPresenter(context: Context, mCallback: FinishView) :
    BasePresenter(context, mCallback), ScreenCallback {

    private val callback = mCallback
    private val presenter = WithdrawPresenter(context, this)

    /**
     * The ScreenCallback back event is reported as onFinished.
     */
    override fun onFinished() {
        callback.onFinished()
    }

    /**
     * etcReason may be null; both arguments go to WithdrawPresenter unchanged.
     */
    fun submitWithdrawal(reasonType: String, etcReason: String?) {
        presenter.resign(reasonType, etcReason)
    }

    /** The number the inquiry mail quotes to identify the user: the stored organization id. */
    fun userNumber(): String = presenter.getOrganizationId() ?: ""

}
