package app.healthsync

import app.health.AuthAction
import app.health.MealType
import app.health.ScreenTransition
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.UserProfileModel

/**
 * The screen side of every presenter: BasePresenter hands the use cases' results to these calls,
 * and BaseActivity answers each with its dialog or screen change.
 */
interface BaseView {

    fun showDialogModel(dialogModel: DialogModel)

    fun onDialogModelRequested(dialogModel: DialogModel)

    fun onDialogModelNotified(dialogModel: DialogModel)

    fun showErrorMessage(message: String?)

    fun showValidationErrors(model: GoalProfileModel)

    fun showSessionExpiredDialog(dialogModel: DialogModel)

    fun showPlayStoreDialog(dialogModel: DialogModel)

    fun showServerErrorDialog()

    fun onDialogModelShown(dialogModel: DialogModel)

    fun onUserProfileLoaded(userProfileModel: UserProfileModel)

    fun onWalkThroughRequested()

    fun onAccountAction(code: AuthAction?)

    fun onTodayMealTypeChanged(mealType: MealType)

    fun onTransitionRequested(transition: ScreenTransition, params: Map<String, Any>)

    fun onOpenOrganizationTop()
}
