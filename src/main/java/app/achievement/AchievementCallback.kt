package app.achievement

import app.healthsync.BaseView
import app.model2.HabitTalkList
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result

/**
 * The habit talk screen's side of AchievementPresenter: the talk to play (CA191) and the result of
 * sending its answers (CA192).
 */
interface AchievementCallback : BaseView {
    fun showResult(result: HabitTalkList)

    fun showCa192Result(ca192Result: CA192Result)
}
