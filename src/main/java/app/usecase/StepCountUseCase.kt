/*
 * Fetches daily step data for a date range through an API request and reports the outcome to a
 * view callback. Both calendars are formatted as ISO date strings, the request runs on the IO
 * dispatcher inside the activity's lifecycle scope, and the callback is then invoked back in that
 * scope. Success delivers an ActivityDailyStepModel, a non-success response goes to notifyFailure,
 * and a thrown exception goes to notifyError.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca007Request
import app.analytics.DateUtil
import app.model2.ActivityDailyStepModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 歩数取得ロジック
 */
class StepCountUseCase(context: Context, callback: RecipeDetailView) :
    BaseUseCase(context, callback::class.java.simpleName) {

    companion object {
        private val TAG = StepCountUseCase::class.java.simpleName
    }

    private val callback: RecipeDetailView

    /**
     * APIで歩数情報を取得する
     */
    fun getDailyStepDataAsync(startCalendar: Calendar?, endCalendar: Calendar?) {

        // A null calendar throws here, before the coroutine starts, so the catch below never sees
        // it.
        val calendarStart: Calendar = startCalendar!!
        val start: String? = DateUtil.formatIsoDate(calendarStart)
        val calendarEnd: Calendar = endCalendar!!
        val end: String? = DateUtil.formatIsoDate(calendarEnd)
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The network call runs off the main thread.
                val response = withContext(Dispatchers.IO) {
                    Ca007Request(context, tag)
                        .fetch(
                            bearerAuthorization,
                            start,
                            end
                        )
                }
                if (isSuccess(response)) run {
                    callback.showRecipeDetail(
                        ActivityDailyStepModel(
                            response.result
                        )
                    )
                } else {
                    notifyFailure(callback, response)
                }
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }

    init {
        // The constructor parameter is stored so that the coroutine can report to it later.
        this.callback = callback
    }
}
