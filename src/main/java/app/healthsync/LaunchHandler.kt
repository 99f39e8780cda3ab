package app.healthsync

import android.content.Context
import android.net.Uri
import app.usecase.RegistrationCallback
import app.usecase.RegistrationCheckUseCase
import deeplink.DeepLinkTarget
import util.logging.EventLogger

/**
 * Leads a signed-in user on: it asks the server for the registration progress (CA002, CA145)
 * and opens the step that is due, or the home hub with the pending link once registration is done.
 */
open class LaunchHandler(context: Context, private val view: RegistrationView) :
    BasePresenter(context, view), RegistrationCallback {

    private val registrationCheck = RegistrationCheckUseCase(context, this)
    private var pendingTarget: DeepLinkTarget? = null
    private var pendingUri: Uri? = null

    /** Stores the new authorization with the profile, then checks the progress. */
    fun submitAuthToken(rawAuthToken: String) {
        registrationCheck.checkRegistrationWithToken(rawAuthToken)
    }

    /** Checks the progress with the stored authorization. */
    fun continueToNextScreen() {
        registrationCheck.resumeRegistrationCheck()
    }

    /** Keeps the link that the home hub opens once the user arrives there. */
    fun handleLaunchUri(target: DeepLinkTarget?, uri: Uri?) {
        pendingTarget = target
        pendingUri = uri
        registrationCheck.setPendingImage(target, uri)
    }

    fun skipRegistrationStep() {
        EventLogger.logEvent("Registration step skipped: device sync did not finish", context)
    }

    fun onSyncFinished() {
        view.openDeepLink(pendingTarget, pendingUri)
    }

    override fun showProgress() = Unit

    override fun hideProgress() {
        helper.hideProgress(view)
    }

    override fun showHome() {
        view.openDeepLink(pendingTarget, pendingUri)
    }

    override fun onUnregistered() {
        view.skipToAppTop()
    }

    override fun onAccountRegistered() {
        view.openInitialNavigator()
    }

    override fun onNicknameStep(isFromLauncher: Boolean) {
        view.openHeightWeight(false)
    }

    override fun onHeightWeightStep(isFromLauncher: Boolean) {
        view.openLifestyleHabit(false)
    }

    override fun onRegistrationComplete() {
        view.openDeepLink(pendingTarget, pendingUri)
    }

    override fun showImagePicker(image: DeepLinkTarget?, uri: Uri?) {
        view.openDeepLink(image, uri)
    }
}
