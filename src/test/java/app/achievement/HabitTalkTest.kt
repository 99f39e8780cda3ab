package app.achievement

import app.health.ContentKind
import app.healthsync.BaseView
import app.model2.HabitQuestion
import app.model2.HabitTalkList
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The habit talk (CA191, CA192) as HabitTalkActivity drives it: the talk of a habit and advice code is loaded,
 * and the answers given in it are sent back.
 */
@RunWith(RobolectricTestRunner::class)
class HabitTalkTest {

    private val activity = UseCaseTestSupport.activity()

    private class Screen(base: BaseView) : AchievementCallback, BaseView by base {
        var talk: HabitTalkList? = null
        var sent: CA192Result? = null
        override fun showResult(result: HabitTalkList) { talk = result }
        override fun showCa192Result(ca192Result: CA192Result) { sent = ca192Result }
    }

    @Test
    fun theTalkOfAHabitLoadsAndItsAnswersAreSent() {
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        val screen = Screen(activity)
        val presenter = AchievementPresenter(activity, screen)

        presenter.requestAdvice(ContentKind.HABIT, "H01", "A01")
        UseCaseTestSupport.await { screen.talk != null }
        assertEquals(listOf("毎朝体重を測りましょう"), screen.talk!!.talkList.map { it.contentsSentence })

        presenter.submitAchievement(ContentKind.HABIT, "H01", "A01",
            listOf(HabitQuestion("H001", "Q1", "今朝体重を測りましたか？", "続けましょう")))
        UseCaseTestSupport.await { screen.sent != null }
    }
}
