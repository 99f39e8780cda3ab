/*
 * Runs two habit server requests as coroutines on the Activity's lifecycle scope. fetchHabitAdvice
 * sends Ca191Request and wraps the result in HabitTalkList. updateHabitAdviceStatus turns the
 * questions into CA192BodyQuestionnaireResponse items and sends Ca192Request. Each request runs on
 * Dispatchers.IO, then returns to the scope's dispatcher to choose a callback: successful results
 * go to HabitCallback, results that isSuccess rejects go to notifyFailure, and other throwables go
 * to notifyError. Two setters write entry-habit values into preferences.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca191Request
import api.Ca192Request
import app.health.ContentKind
import app.model2.HabitQuestion
import app.model2.HabitTalkList
import jp.co.lorlenix.kenkoappli.data.entity.request.CA192BodyQuestionnaireResponse
import jp.co.lorlenix.kenkoappli.data.entity.response.CA191Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HabitUseCase(
    context: Context,
    mCallback: HabitCallback
) : BaseUseCase(context, mCallback) {

    /**
     * Holds the callback as a HabitCallback so that showHabitAdvice and onHabitStatusUpdated can
     * be called on it.
     */
    private val habitCallback = mCallback

    fun fetchHabitAdvice(
        category: ContentKind,
        entryHabitCode: String,
        adviceHabitCode: String
    ) {
        // The context is cast to BaseActivity outside the try. A Context that is not a
        // BaseActivity throws ClassCastException to the caller instead of reaching notifyError.
        val type = category.code
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The blocking request runs on the IO dispatcher, and the code after it resumes on
                // the lifecycle scope's dispatcher, where the callbacks are invoked.
                val result = withContext(Dispatchers.IO) {
                    Ca191Request(context, tag).execute(
                        bearerAuthorization,
                        type,
                        entryHabitCode,
                        adviceHabitCode
                    )
                }
                if (isSuccess(result)) {
                    // A successful result must carry a CA191Result. Any other type makes the cast
                    // throw, which is reported through notifyError.
                    val adviceModel = HabitTalkList(result.result as CA191Result)
                    habitCallback.showHabitAdvice(adviceModel)
                } else {
                    notifyFailure(habitCallback, result)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                notifyError(habitCallback, e)
            }
        }
    }

    /**
     * Stored under a fixed preferences key, so each call overwrites the previous value.
     */
    fun setHabitAchieved(flag: Boolean) {
        preferences.putBoolean("ENTRY_HABIT_ACHIEVED", flag)
    }

    fun setAdviceTalkStatus(status: String) {
        preferences.putString("ENTRY_HABIT_ADVICE_TALK_STATUS", status)
    }

    /**
     * 設問の回答内容を更新する(設問リスト)
     */
    fun updateHabitAdviceStatus(
        achievementType: ContentKind,
        entryHabitCode: String,
        adviceCode: String,
        questionnaireResponseList: List<HabitQuestion>
    ) {

        // The list is built before the coroutine starts. A question with a null questionCode
        // throws NullPointerException here, in the caller, not through notifyError. An empty input
        // sends an empty response list.
        val questionnaireResponse: MutableList<CA192BodyQuestionnaireResponse> = mutableListOf()
        questionnaireResponseList.forEach { item ->
            questionnaireResponse.add(
                CA192BodyQuestionnaireResponse(
                    item.contentId, item.questionCode!!
                )
            )
        }

        (context as BaseActivity).lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    Ca192Request(context, tag).execute(
                        bearerAuthorization, achievementType.code, entryHabitCode,
                        adviceCode, questionnaireResponse
                    )
                }
                if (isSuccess(result)) {
                    habitCallback.onHabitStatusUpdated(result.result as CA192Result)
                } else {
                    notifyFailure(habitCallback, result)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                notifyError(habitCallback, e)
            }
        }
    }
}
