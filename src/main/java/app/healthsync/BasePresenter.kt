package app.healthsync

import android.content.Context
import app.analytics.AppLogger
import app.analytics.NetworkUtil
import app.base.BaseApplication
import app.dialogs.SessionExpiredDialogFragment
import app.health.AuthAction
import app.health.DeviceType
import app.health.MealType
import app.health.ScreenTransition
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.UserProfileModel
import app.usecase.BaseUseCase
import app.usecase.LogoutUseCase
import app.usecase.LogoutView
import app.usecase.PopupUpdateUseCase
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * Base of every presenter. It is the use cases' callback (app.usecase.BaseView) and hands each
 * result on to its screen (BaseView): errors and notices become dialogs, an expired session the
 * session dialog, an app version error the Play Store dialog.
 */
open class BasePresenter(protected val context: Context, private val view: BaseView) :
    app.usecase.BaseView, LogoutView {

    private val useCase = BaseUseCase(context, this)

    /** A member extension, so a subclass may keep a helper of its own. */
    protected val BasePresenter.helper: ViewHelper
        get() = ViewHelper

    /** A biometric check runs (its dialog is up). */
    var isAuthInProgress: Boolean = false
        private set

    /** The user chose biometric authentication for the app lock. */
    val isFingerprintOn: Boolean
        get() = useCase.biometricAutoExecution == true

    /** Biometrics first (true), the password first (false), or not chosen yet (null). */
    fun getBiometricState(): Boolean? = useCase.biometricAutoExecution

    fun markFingerprintShown() {
        isAuthInProgress = true
        useCase.enableBiometricNotice()
    }

    fun onFingerprintDisabled() {
        isAuthInProgress = false
        useCase.clearBiometricAutoExecution()
    }

    /** With no choice stored yet, biometrics come first. */
    fun requestBiometricCheck() {
        useCase.enableBiometricAutoExecution()
    }

    /** The step device doubles as the device whose obsolescence is reported. */
    val currentDeviceType: DeviceType?
        get() = useCase.getStepDevice()

    val stepDeviceType: DeviceType?
        get() = useCase.getStepDevice()

    val bloodPressureDeviceType: DeviceType?
        get() = useCase.getBloodPressureDevice()

    val bodyCompositionDevice: DeviceType?
        get() = useCase.getBodyCompositionDevice()

    /** Asks the server whether the service behind the transition is open; showData answers. */
    fun dispatchTransition(transition: ScreenTransition, params: Map<String, Any>) {
        useCase.checkServiceAvailability(this, transition, params)
    }

    fun checkServiceAvailabilityForMeal(mealType: MealType) {
        useCase.checkServiceAvailabilityForMeal(this, mealType)
    }

    /** Marks a popup read on the server (CA148). */
    fun markPopupRead(notificationId: Int, typeCode: String?) {
        PopupUpdateUseCase(context, this).updatePopupStatus(notificationId, typeCode)
    }

    /** The lottery popup shows at most once a day. */
    fun isLotteryEnabled(): Boolean = useCase.shouldShowCampaignLottery()

    /** Records that today's lottery popup was shown. */
    fun saveCampaignLotteryNoticeDate() {
        useCase.saveCampaignLotteryNoticeDate()
    }

    internal fun fetchProfile() {
        useCase.fetchProfileSimply()
    }

    /** The idle timeout ends the session: a forced logout, then the dialog that says so and leads to the login. */
    fun handleTimeout() {
        LogoutUseCase(context, this).forceLogout(null)
        (context as? BaseActivity)?.showDialogFragment(SessionExpiredDialogFragment())
    }

    override fun onLogoutFailed(action: AuthAction?) {
        view.onAccountAction(action)
    }

    override fun showData(screenTransition: ScreenTransition, params: Map<String, Any>) {
        view.onTransitionRequested(screenTransition, params)
    }

    override fun showChoice(userProfile: UserProfileModel) {
        view.onUserProfileLoaded(userProfile)
    }

    override fun showResult(mealType: MealType) {
        view.onTodayMealTypeChanged(mealType)
    }

    override fun showCard(goalProfile: GoalProfileModel) {
        view.showValidationErrors(goalProfile)
    }

    /** Sent after the stored session was cleared by an unauthorized answer. */
    override fun showInfo(dialogInfo: DialogModel) {
        view.showSessionExpiredDialog(dialogInfo)
    }

    override fun showNotice(dialogNotice: DialogModel) {
        view.onDialogModelNotified(dialogNotice)
    }

    /** Sent for an app version error. */
    override fun showDialog(dialog: DialogModel) {
        view.showPlayStoreDialog(dialog)
    }

    override fun showWarning(dialogWarning: DialogModel) {
        view.onDialogModelShown(dialogWarning)
    }

    override fun showError(dialogError: DialogModel) {
        view.showDialogModel(dialogError)
    }

    override fun showProgress(dialogProgress: DialogModel) {
        view.onDialogModelRequested(dialogProgress)
    }

    override fun showToast(message: String?) {
        view.showErrorMessage(message)
    }

    object ViewHelper {
        /** Closes the progress dialog of a screen that shows one. */
        fun hideProgress(view: Any?) {
            (view as? BaseActivity)?.dismissProgressDialog()
        }
    }

    companion object {
        private val TAG: String = BasePresenter::class.java.simpleName

        /** A callback that this presenter never asked for. */
        @JvmStatic
        fun unhandled(view: Any?) {
            AppLogger.logVerbose(TAG, "unhandled callback to ${view?.javaClass?.simpleName}")
        }

        /** A callback that carries no result for the screen. */
        @JvmStatic
        fun notifyCallback(callback: Any?) {
            AppLogger.logVerbose(TAG, "callback without result to ${callback?.javaClass?.simpleName}")
        }

        /** A callback whose values the screen does not use. */
        @JvmStatic
        fun callbackOrNothing(callback: Any?) {
            AppLogger.logVerbose(TAG, "callback ignored by ${callback?.javaClass?.simpleName}")
        }

        @JvmStatic
        fun isOnline(): Boolean = NetworkUtil.isNetworkConnected(BaseApplication.appContext)

        @JvmStatic
        fun isLoggedIn(): Boolean = BaseUseCase(BaseApplication.appContext, TAG).hasAuthorization()
    }
}

/**
 * Reloads the user's profile for the screen. An extension, so a presenter may keep a startSync of
 * its own.
 */
fun BasePresenter.startSync() = fetchProfile()
