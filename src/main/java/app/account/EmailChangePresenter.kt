/*
 * Connects an email-change screen to MailAddressPresenter. The screen reads the current address
 * and asks for a change, and MailAddressPresenter answers through the BodyGramScreen methods
 * implemented here.
 */
package app.account

import android.content.Context
import app.healthsync.BasePresenter
import app.usecase.MailAddressPresenter
import app.usecase.BodyGramScreen

class EmailChangePresenter(context: Context, mCallback: SimpleView) :
    BasePresenter(context, mCallback), BodyGramScreen {

    private val callback = mCallback
    /**
     * Passing `this` is what routes MailAddressPresenter's BodyGramScreen events back into this
     * class.
     */
    private val presenter = MailAddressPresenter(context, this)

    /**
     * Both onTokenValidated and onRetry go through the generic notifyCallback; only onEmailUpdateRequested
     * reaches onDismissed.
     */
    override fun onTokenValidated() {
        BasePresenter.notifyCallback(callback)
    }

    override fun onRetry() {
        BasePresenter.notifyCallback(callback)
    }

    /**
     * Read from the presenter on each access and not cached, so it reflects the latest stored
     * address.
     */
    val emailAddress: String
        get() = presenter.getCurrentEmail()

    fun changeEmail(newEmailAddress: String) {
        presenter.emailUpdateAsync(newEmailAddress)
    }

    override fun onEmailUpdateRequested() {
        callback.onDismissed()
    }
}
