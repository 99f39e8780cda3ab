package app.account

import android.content.Context
import app.healthsync.BasePresenter
import app.usecase.MailAddressPresenter
import app.usecase.BodyGramScreen

class PasswordResetPresenter(context: Context, mCallback: PasswordResetView) :
    BasePresenter(context, mCallback), BodyGramScreen {

    private val callback = mCallback
    private val presenter = MailAddressPresenter(context, this)

    /**
     * BodyGramScreen events are remapped here: onTokenValidated reports the link's token checked
     * (CA127) and onRetry the address changed (CA129), both successes.
     */
    override fun onTokenValidated() {
        callback.onSuccess()
    }

    override fun onRetry() {
        callback.onSuccess()
    }

    /** Set while a password check is out; the retry dialog clears it. A refused password answers with its own dialog. */
    private var busy = false

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    fun updatePassword(password: String, oneTimeToken: String) {
        busy = true
        presenter.validatePasswordForEmailUpdate(password, oneTimeToken)
    }

    fun checkOneTimeUrl(oneTimeToken: String) {
        presenter.validateOneTimeTokenAsync(oneTimeToken)
    }

    /**
     * onEmailUpdateRequested gets only the generic notifyCallback, neither success nor failure.
     */
    override fun onEmailUpdateRequested() {
        BasePresenter.notifyCallback(callback)
    }
}
