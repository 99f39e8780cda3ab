/*
 * Receiving side of a password check: success or failure, with no payload.
 */
package app.ui

import app.healthsync.BaseView

interface CallbackListener : BaseView {

    fun onSuccess()

    fun onFailed()
}
