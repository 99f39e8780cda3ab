/*
 * Declares the display callbacks a presenter drives on its screen: screen transitions with a
 * parameter map, profile, meal and goal data, several dialog kinds that each take a DialogModel,
 * and toasts.
 */
package app.usecase

import app.health.MealType
import app.health.ScreenTransition
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.UserProfileModel

interface BaseView {

    fun showData(screenTransition: ScreenTransition, params: Map<String, Any>)

    fun showChoice(userProfile: UserProfileModel)

    fun showResult(mealType: MealType)

    fun showCard(goalProfile: GoalProfileModel)

    fun showInfo(dialogInfo: DialogModel)

    fun showNotice(dialogNotice: DialogModel)

    fun showDialog(dialog: DialogModel)

    fun showWarning(dialogWarning: DialogModel)

    fun showError(dialogError: DialogModel)

    fun showProgress(dialogProgress: DialogModel)

    fun showToast(message: String?)
}
