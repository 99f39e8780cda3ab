package app.healthsync

import android.net.Uri
import app.health.MealType
import app.health.ScreenTransition
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.UserProfileModel
import app.usecase.UseCaseView
import deeplink.DeepLinkTarget

/**
 * Turns AuthUseCase's results into the few events a presenter cares about: each presenter
 * overrides the hooks it needs. Errors and notices reach the screen as BasePresenter sends them.
 */
open class BaseAdapter(private val view: BaseView) : UseCaseView {

    /** CA011 accepted the address (password-forget mail sent). */
    open fun onSuccessCallback() = Unit

    /** CA013 accepted the new password. */
    open fun onPassUpdateStart() = Unit

    /** CA012 exchanged the mail link's one-time token for an authorization. */
    open fun onOneTimeToken(authToken: String) = Unit

    /** The account's version id (CA002). */
    open fun onProgress(progress: Int) = Unit

    /** The account's version id (CA002). */
    open fun onStepChanged(status: Int) = Unit

    /** CA026 accepted the password. */
    open fun onComplete() = Unit

    /** CA014 changed the password; the session ends with it. */
    open fun onFailure() = Unit

    override fun hideLoading() = onSuccessCallback()

    override fun showLoading() = onPassUpdateStart()

    override fun showMessage(message: String) = onOneTimeToken(message)

    override fun showErrorCode(code: Int) {
        onProgress(code)
        onStepChanged(code)
    }

    override fun navigateBack() = onComplete()

    override fun dismissDialog() = onFailure()

    override fun showProgress() = Unit

    override fun hideProgress() {
        BasePresenter.ViewHelper.hideProgress(view)
    }

    override fun showHome() = BasePresenter.unhandled(view)

    override fun onUnregistered() = BasePresenter.unhandled(view)

    override fun onAccountRegistered() = BasePresenter.unhandled(view)

    override fun onNicknameStep(isFromLauncher: Boolean) = BasePresenter.unhandled(view)

    override fun onHeightWeightStep(isFromLauncher: Boolean) = BasePresenter.unhandled(view)

    override fun onRegistrationComplete() = BasePresenter.unhandled(view)

    override fun showImagePicker(image: DeepLinkTarget?, uri: Uri?) = BasePresenter.unhandled(view)

    override fun showData(screenTransition: ScreenTransition, params: Map<String, Any>) {
        view.onTransitionRequested(screenTransition, params)
    }

    override fun showChoice(userProfile: UserProfileModel) = view.onUserProfileLoaded(userProfile)

    override fun showResult(mealType: MealType) = view.onTodayMealTypeChanged(mealType)

    override fun showCard(goalProfile: GoalProfileModel) = view.showValidationErrors(goalProfile)

    /** Sent after the stored session was cleared (unauthorized, or the account locked). */
    override fun showInfo(dialogInfo: DialogModel) = view.showSessionExpiredDialog(dialogInfo)

    override fun showNotice(dialogNotice: DialogModel) = view.onDialogModelNotified(dialogNotice)

    override fun showDialog(dialog: DialogModel) = view.showPlayStoreDialog(dialog)

    override fun showWarning(dialogWarning: DialogModel) = view.onDialogModelShown(dialogWarning)

    override fun showError(dialogError: DialogModel) = view.showDialogModel(dialogError)

    override fun showProgress(dialogProgress: DialogModel) = view.onDialogModelRequested(dialogProgress)

    override fun showToast(message: String?) = view.showErrorMessage(message)
}

/** The same adapter under the name the account screens use. */
typealias BaseCallbackAdapter = BaseAdapter
