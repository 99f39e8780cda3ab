/*
 * Wraps FingerprintManager authentication and turns its callbacks into the three AuthCallback
 * outcomes. Each startListening call opens a new session with its own CancellationSignal and a
 * per-session callback object that forwards to this class's overrides. stopListening cancels the
 * current session. Errors from a cancelled session are dropped, so a cancellation reported after
 * stopListening never reaches callback.onAuthFatalError.
 */
package app.security

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal

/**
 * An class which wraps the FingerprintManager helper methods, i.e.:
 * - authenticate, and
 * - cancel.
 */
@SuppressLint("NewApi")
class FingerprintHelper(private val context: Context, private val callback: AuthCallback) :
    FingerprintManager.AuthenticationCallback() {

    private val fingerprintManager: FingerprintManager =
        context.getSystemService(FingerprintManager::class.java)

    /**
     * Signal of the current session. It is null before the first start and after stopListening,
     * which makes a repeated stop a no-op.
     */
    private var cancellationSignal: CancellationSignal? = null

    private var cancelled = false

    fun startListening() {
        val cancellationSignal = CancellationSignal()
        this.cancellationSignal = cancellationSignal
        this.cancelled = false
        // Errors from a session whose signal was cancelled are not forwarded to a later session.
        val session = object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Checks this session's own signal rather than the shared flag. After a stop and
                // then a restart, cancelled is false again, but the old signal's isCanceled stays
                // true, so its late cancellation error is still dropped.
                if (!cancellationSignal.isCanceled) this@FingerprintHelper.onAuthenticationError(errorCode, errString)
            }
            override fun onAuthenticationFailed() = this@FingerprintHelper.onAuthenticationFailed()
            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) =
                this@FingerprintHelper.onAuthenticationHelp(helpCode, helpString)
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) =
                this@FingerprintHelper.onAuthenticationSucceeded(result)
        }
        this.fingerprintManager.authenticate(null, cancellationSignal, 0, session, null)
    }

    fun stopListening() {
        this.cancellationSignal?.let {
            this.cancelled = true
            it.cancel()
            this.cancellationSignal = null
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Drops errors that arrive after stopListening for the current session, until a restart
        // resets the flag.
        if (!this.cancelled) {
            callback.onAuthFatalError(errString)
        }
    }

    override fun onAuthenticationFailed() {
        this.callback.onAuthMessage(this.context.getString(R.string.session_message_touch_id_fail_temporary_error))
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        callback.onAuthMessage(helpString)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        callback.onAuthSucceeded()
    }

    interface AuthCallback {

        fun onAuthMessage(message: CharSequence)

        fun onAuthFatalError(message: CharSequence)

        fun onAuthSucceeded()

    }

    companion object {
        private val TAG: String = FingerprintHelper::class.java.simpleName
    }

}
