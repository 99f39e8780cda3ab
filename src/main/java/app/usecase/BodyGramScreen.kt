package app.usecase

/**
 * Screen contract adding retry and a second progress indicator to HealthRecord.
 */
interface BodyGramScreen : HealthRecord {
    fun onRetry()
    fun showProgress2()
    fun hideProgress2()
}
