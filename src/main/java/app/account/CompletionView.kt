/*
 * Screen contract whose onComplete PasswordCheckPresenter forwards from its use-case adapter.
 */
package app.account

import app.healthsync.BaseView

interface CompletionView : BaseView {
    fun onComplete()
}
