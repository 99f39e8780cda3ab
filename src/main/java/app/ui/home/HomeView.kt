/*
 * Screen callbacks through which HomePresenter passes on calorie-check data and results from
 * CalorieCheckUseCase.
 */
package app.ui.home

import app.healthsync.BaseView
import app.model2.OrgCalorieCheckModel
import app.model2.OrgCalorieCheckResultModel

interface HomeView : BaseView {
    fun onCalorieCheckResultLoaded(model: OrgCalorieCheckResultModel)
    fun onCalorieCheckLoaded(model: OrgCalorieCheckModel)
}
