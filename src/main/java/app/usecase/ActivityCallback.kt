/*
 * Declares how the activity logic reports monthly average results and per-activity results back to
 * the UI, on top of BaseView.
 */
package app.usecase

import app.model2.ActivityModel
import app.model2.MonthlyActivityModel

/**
 * アクティビティ生活習慣機能のロジック結果をUIに通知するコールバック
 */
interface ActivityCallback : BaseView {

    /**
     * 月平均活動情報を取得したことを通知
     * @param models 月平均活動情報
     */
    fun onMonthlyHabitsLoaded(models: List<MonthlyActivityModel>)

    fun onActivitiesLoaded(activities: List<ActivityModel>)
}
