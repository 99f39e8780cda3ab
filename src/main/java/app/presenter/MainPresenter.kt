package app.presenter

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.ActivityModel
import app.model2.MonthlyActivityModel
import app.usecase.ActivityCallback
import app.usecase.ActivityUseCase
import java.util.Calendar

/**
 * Presenter of the activity history (habit achievement calendar): loads a month's achievements
 * through ActivityUseCase (CA103) and knows the first month the history goes back to.
 */
class MainPresenter(context: Context, private val callback: ModelCallback) :
    BasePresenter(context, callback),
    ActivityCallback {

    private val activityUseCase = ActivityUseCase(context, this)

    /** The first month with a history; the screen pages back no further. */
    val calendar: Calendar?
        get() = activityUseCase.getStartCalendar()

    /** Achievements from start (inclusive) to end (exclusive), both "yyyy-MM-dd". */
    fun submitHabit(start: String, end: String) {
        activityUseCase.getMonthlyHabitAsync(start, end)
    }

    override fun onMonthlyHabitsLoaded(models: List<MonthlyActivityModel>) {
        callback.showMonthlyAchievements(models)
    }

    override fun onActivitiesLoaded(activities: List<ActivityModel>) {
        unhandled(callback)
    }
}
