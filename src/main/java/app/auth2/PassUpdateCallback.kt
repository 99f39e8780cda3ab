/*
 * View contract for password-reset events: start, one-time token, and progress value.
 */
package app.auth2

import app.healthsync.BaseView

interface PassUpdateCallback : BaseView {
    fun onPassUpdateStart()
    fun onOneTimeToken(authToken: String)
    fun onProgress(progress: Int)
}
