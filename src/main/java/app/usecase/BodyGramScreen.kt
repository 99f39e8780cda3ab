package app.usecase

/**
 * Screen contract adding the email change steps (token validated, update requested, retry) to BaseView.
 */
interface BodyGramScreen : BaseView {
    fun onRetry()
    fun onTokenValidated()
    fun onEmailUpdateRequested()
}
