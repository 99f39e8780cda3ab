/*
 * Screen contract for showing one recipe detail, which is given an ActivityDailyStepModel.
 */
package app.usecase

import app.model2.ActivityDailyStepModel

interface RecipeDetailView : BaseView {
    fun showRecipeDetail(model: ActivityDailyStepModel)
}
