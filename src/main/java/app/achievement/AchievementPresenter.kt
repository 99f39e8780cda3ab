/*
 * Relays the habit talk screen's requests to HabitUseCase and the use case's answers back to the
 * screen. The loaded talk goes to showResult, and the response to the sent answers goes to
 * showCa192Result. requestAdvice and submitAchievement identify the talk by the same category,
 * code and advice code.
 */
package app.achievement

import android.content.Context
import app.health.ContentKind
import app.healthsync.BasePresenter
import app.model2.HabitQuestion
import app.model2.HabitTalkList
import app.usecase.HabitCallback
import app.usecase.HabitUseCase
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result

/**
 * Loads a habit or advice talk and sends the answers given in it, through HabitUseCase.
 */
class AchievementPresenter(context: Context, private val callback: AchievementCallback) :
    BasePresenter(context, callback), HabitCallback {

    /**
     * Built with this presenter as its callback, so the use case's results come back through the
     * two overrides at the end.
     */
    private val habitUseCase = HabitUseCase(context, this)

    fun requestAdvice(category: ContentKind, code: String, adviceCode: String) {
        habitUseCase.fetchHabitAdvice(category, code, adviceCode)
    }

    fun submitAchievement(category: ContentKind, code: String, adviceCode: String, answers: List<HabitQuestion>) {
        habitUseCase.updateHabitAdviceStatus(category, code, adviceCode, answers)
    }

    /** Keeps the habit code whose talk was finished last. */
    fun setStatus(code: String) {
        habitUseCase.setAdviceTalkStatus(code)
    }

    fun setHabitAchieved(flag: Boolean) {
        habitUseCase.setHabitAchieved(flag)
    }

    override fun showHabitAdvice(adviceModel: HabitTalkList) {
        callback.showResult(adviceModel)
    }

    override fun onHabitStatusUpdated(response: CA192Result) {
        callback.showCa192Result(response)
    }
}
