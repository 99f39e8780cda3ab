package app.usecase

/**
 * Screen contract adding retry and a second progress indicator to BaseView.
 */
interface BodyGramScreen : BaseView {
    fun onRetry()
    fun onTokenValidated()
    fun onEmailUpdateRequested()
}
