/*
 * Drives a password reset for a PassUpdateCallback view. AuthUseCase receives a private adapter
 * instead of the presenter. That adapter relays only the start, one-time-token and progress events
 * to the view, and any other BaseAdapter event keeps BaseAdapter's own handling. The two submit
 * methods only pass their input on to the use case.
 */
package app.auth2

import android.content.Context
import app.healthsync.BaseAdapter
import app.healthsync.BasePresenter
import app.model2.PassUpdateInput
import app.usecase.AuthUseCase

class PassUpdatePresenter(context: Context, private val mCallback: PassUpdateCallback) : BasePresenter(context, mCallback) {
    private val passUpdateHelper: AuthUseCase

    private inner class PassUpdateAdapter internal constructor() : BaseAdapter(mCallback) {
        override fun onPassUpdateStart() {
            mCallback.onPassUpdateStart()
        }

        override fun onOneTimeToken(authToken: String) {
            mCallback.onOneTimeToken(authToken)
        }

        override fun onProgress(progress: Int) {
            mCallback.onProgress(progress)
        }
    }

    init {
        passUpdateHelper = AuthUseCase(context, PassUpdateAdapter())
    }

    fun submitPassUpdate(passUpdateInputModel: PassUpdateInput) {
        passUpdateHelper.resetPass(passUpdateInputModel)
    }

    fun submitOneTimeToken(oneTimeToken: String) {
        passUpdateHelper.validateTokenForPassReset(oneTimeToken)
    }
}
