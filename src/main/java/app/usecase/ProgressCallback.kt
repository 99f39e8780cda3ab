/*
 * Receives the fetched registration step and notice of a successful progress update.
 */
package app.usecase

import app.health.RegistrationStep

interface ProgressCallback: BaseView {
    fun showProgressCode(progressCode: RegistrationStep)
    fun clearSleepData()
}
