/*
 * Fetches activity data for the UI. Each loader launches a coroutine on the host activity's
 * lifecycleScope, runs its request on Dispatchers.IO, maps the result list into models and hands
 * them to the ActivityCallback. Non-success responses go to notifyFailure and thrown errors go to
 * notifyError, both inherited from BaseUseCase. The constructor's context must be a BaseActivity,
 * because both loaders cast it.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca031Request
import api.Ca103Request
import app.analytics.DateUtil
import app.health.PlanTier2
import app.model2.ActivityModel
import app.model2.MonthlyActivityModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * アクティビティ生活習慣機能のビジネスロジック層
 */
class ActivityUseCase(
    context: Context,
    private val callback: ActivityCallback,
) : BaseUseCase(context, callback) {

    /**
     * Returns the later of two years before today and birthDate, so a user born within the last
     * two years starts at the birth date. Returns null when DateUtil has no current date.
     */
    fun getStartCalendar(): Calendar? {
        val today = DateUtil.currentDate() ?: return null
        val twoYearsAgo = DateUtil.addYears(today, -2)
        return DateUtil.toCalendar(DateUtil.maxDate(twoYearsAgo, birthDate))
    }

    fun getMonthlyHabitAsync(startDate: String, endDate: String) {
        // Throws ClassCastException unless the context is a BaseActivity; the launched coroutine
        // is then tied to that activity's lifecycle.
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val activityMonitoringRequest =
                        Ca103Request(context, tag)
                    activityMonitoringRequest.fetchCa103(
                        bearerAuthorization, startDate, endDate
                    )
                }
                if (isSuccess(response)) {
                    // Sized to the result count, with one MonthlyActivityModel per result, kept in
                    // response order.
                    val models = ArrayList<MonthlyActivityModel>(response.result.size)
                    for (model in response.result) {
                        val data = MonthlyActivityModel(model)
                        models.add(data)
                    }
                    callback.onMonthlyHabitsLoaded(models)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (e: Throwable) {
                notifyError(callback, e)
            }
        }
    }


    fun loadActivityAsync(baseDate: Long?) {
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val today = DateUtil.currentDate()
                    // Today's start of day in ISO form; when no current date is available, this is
                    // null and is passed to the request as null.
                    val formattedDate = today?.let { DateUtil.formatIsoDate(DateUtil.startOfDay(it)) }
                    val ca031Request = Ca031Request(context, tag)
                    // Always requests the STANDARD plan tier, and forwards baseDate unchanged,
                    // including null.
                    ca031Request.execute(
                        bearerAuthorization,
                        formattedDate,
                        PlanTier2.STANDARD,
                        baseDate
                    )
                }

                if (isSuccess(response)) {
                    // API 成功
                    val models: MutableList<ActivityModel> = ArrayList()
                    for (result: CA031Result in response.result) {
                        val model: ActivityModel = ActivityModel(result)
                        models.add(model)
                    }
                    callback.onActivitiesLoaded(models)
                } else {
                    // API 失敗
                    notifyFailure(callback, response)
                }
            } catch (e: Throwable) {
                // 通信エラー
                notifyError(callback, e)
            }
        }
    }

    companion object {
        private val TAG: String = ActivityUseCase::class.java.name
    }
}
