package app.presenter

import android.content.Context
import util.logging.EventLogger

/**
 * The onboarding top: records that the user began a new registration.
 */
class AppTopPresenter(private val context: Context) {

    fun onStartClicked() {
        EventLogger.logEvent("Registration started from app top", context)
    }
}
