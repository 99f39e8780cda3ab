package app.presenter

import app.healthsync.BaseView
import app.model2.MonthlyActivityModel

/**
 * The activity history screen: told the month's habit achievements (CA103).
 */
interface ModelCallback : BaseView {
    fun showMonthlyAchievements(models: List<MonthlyActivityModel>)
}
