/*
 * Runs an email-change flow made of three server requests, launched on the activity's lifecycle
 * scope with network work on the IO dispatcher. CA127 checks a one-time token. CA128 submits the
 * new address and stores it as the pending address. CA129 confirms the change with a password and
 * token, then makes the pending address current and clears it. So emailUpdateAsync must succeed
 * before validatePasswordForEmailUpdate, which reads the pending address. Each request sends the
 * callback one of three outcomes: success, a failed response, or a thrown error.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca127Request
import api.Ca128Request
import api.Ca129Request
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MailAddressUseCase(context: Context, private val mCallback: BodyGramScreen) : BaseUseCase(context, mCallback) {

    /**
     * Returns an empty string when no email is stored and also when reading it throws.
     */
    fun getCurrentEmail(): String {
        return try {
            email ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /// CA127 ワンタイムトークン検証
    fun validateOneTimeTokenAsync(oneTimeToken: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca127Request(context, tag).request(bearerAuthorization, CA127Body(oneTimeToken))
                }
                when (isSuccess(response)) {
                    true -> mCallback.onTokenValidated()
                    false -> notifyFailure(mCallback, response)
                }
            } catch (tr: Throwable) {
                notifyError(mCallback, tr)
            }
        }
    }


    fun emailUpdateAsync(newEmailAddress: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca128Request(context, tag).request(bearerAuthorization, CA128Body(newEmailAddress))
                }
                when (isSuccess(response)) {
                    true -> {
                        // The address is stored before the callback is notified, so the later
                        // CA129 step can send it.
                        saveChangingEmail(newEmailAddress)
                        mCallback.onEmailUpdateRequested()
                    }
                    false -> notifyFailure(mCallback, response)
                }
            } catch (tr: Throwable) {
                notifyError(mCallback, tr)
            }
        }
    }

    fun validatePasswordForEmailUpdate(password: String, oneTimeToken: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // This is the pending address saved by a successful emailUpdateAsync.
                    val email = getChangingEmail()
                    Ca129Request(context, tag).request(bearerAuthorization, CA129Body(password, oneTimeToken, email))
                }
                when (isSuccess(response)) {
                    true -> {
                        // Reads the pending address again, then clears it so it is not reused.
                        saveEmail(getChangingEmail())
                        clearChangingEmail()
                        mCallback.onRetry()
                    }
                    false -> notifyFailure(mCallback, response)
                }
            } catch (tr: Throwable) {
                notifyError(mCallback, tr)
            }
        }
    }
}

/** The name the account screens use for this use case. */
typealias MailAddressPresenter = MailAddressUseCase
