/*
 * Drives the habit talk through AchievementPresenter with a capturing screen, and through the
 * activities HabitTalkActivity, RenvaRiaThroughActivity and the OrganizationTopActivity hub.
 * Presenter tests wait with UseCaseTestSupport.await for the screen's callback, and activity tests
 * wait with waitFor for texts or visibility. The last test taps the hub's label into a talk and
 * completes it with achieve. It then checks through Ca175Request that the habit counts as
 * achieved, and checks what the hub offers next, both for this account and for two others.
 */
package app.achievement

import android.app.Activity
import android.view.View
import android.widget.TextView
import api.Ca175Request
import app.health.ContentKind
import app.healthsync.BaseView
import app.model2.HabitQuestion
import app.model2.HabitTalkList
import app.model2.WalkThroughPage
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens
import jp.co.lorlenix.kenkoappli.content.ContentScreens.hubFromStart
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.waitFor
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.HabitTalkActivity
import jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.RenvaRiaThroughActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The habit talk (CA191, CA192) as HabitTalkActivity drives it: the talk of a habit or of an advice code is loaded,
 * and the answers given in it are sent back.
 */
@RunWith(RobolectricTestRunner::class)
class HabitTalkTest {

    /**
     * Keeps the last talk and the last CA192 result the presenter delivers; every other BaseView
     * call goes to the wrapped activity.
     */
    private class Screen(base: BaseView) : AchievementCallback, BaseView by base {
        var talk: HabitTalkList? = null
        var sent: CA192Result? = null
        override fun showResult(result: HabitTalkList) { talk = result }
        override fun showCa192Result(ca192Result: CA192Result) { sent = ca192Result }
    }

    @Test
    fun aHabitTalkIsFoundByItsHabitAndAnAdviceTalkByItsAdviceCode() {
        val activity = UseCaseTestSupport.activity()
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        // Uses a new Screen and presenter for each call, so a talk left over from the previous
        // call cannot satisfy the wait.
        fun talk(kind: ContentKind, habit: String, advice: String): List<String?> {
            val screen = Screen(activity)
            AchievementPresenter(activity, screen).requestAdvice(kind, habit, advice)
            UseCaseTestSupport.await { screen.talk != null }
            return screen.talk!!.talkList.map { it.contentsSentence }
        }
        // A HABIT talk is found by its habit code alone, with an empty advice code; only its first
        // sentence is checked.
        assertEquals("生活習慣は毎日の小さな積み重ねでできています", talk(ContentKind.HABIT, "E010", "").first())
        // An ADVICE talk is found by its advice code, with an empty habit code; here the whole
        // talk is two sentences.
        assertEquals(listOf("毎朝体重を測りましょう", "わかった"), talk(ContentKind.ADVICE, "", "A01"))
        assertEquals("食べる順番を変えるだけで、カラダへの負担が変わります", talk(ContentKind.HABIT, "E020", "").first())

        val screen = Screen(activity)
        // Sends one answered question for advice A01; the wait checks only that a CA192Result
        // arrives, not its content.
        AchievementPresenter(activity, screen).submitAchievement(ContentKind.ADVICE, "", "A01",
            listOf(HabitQuestion("H013", "Q1", "測りました", "その調子で続けましょう")))
        UseCaseTestSupport.await { screen.sent != null }
    }

    @Test
    fun aTalkTurnedOnItsSideGoesOnWithItsHabit() {
        val activity = UseCaseTestSupport.activity()
        BaseUseCase(activity, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
        // setup runs the activity through create, start and resume with the intent for habit E010.
        val talk = Robolectric.buildActivity(HabitTalkActivity::class.java, HabitTalkActivity.createHabitIntent(activity, "E010")).setup()
        talk.recreate() // turned on its side: made anew from its saved state
        waitFor { ContentScreens.texts(talk.get()).contains("生活習慣は毎日の小さな積み重ねでできています") }
    }

    @Test
    fun aWalkThroughTurnedOnItsSideKeepsItsPage() {
        val activity = UseCaseTestSupport.activity()
        val page = WalkThroughPage("p1", "ようこそ", "習慣を始めましょう")
        val walk = Robolectric.buildActivity(RenvaRiaThroughActivity::class.java, RenvaRiaThroughActivity.createIntent(activity, arrayListOf(page))).setup()
        walk.recreate() // turned on its side: the pager's page is made anew from its saved state
        // single fails unless the pager holds exactly one fragment after recreate; requireView
        // fails if that fragment has no view.
        val view = walk.get().supportFragmentManager.fragments.single().requireView()
        assertEquals(setOf("ようこそ", "習慣を始めましょう"), ContentScreens.views(view, TextView::class.java).map { it.text.toString() }.toSet())
    }

    @Test
    fun theHomeTabsChallengeTalksThroughToTheHabitAchieved() {
        val hub = hubFromStart("talk@service.example", "talk1234").get()
        // The label is tapped only once it is shown on the hub.
        UseCaseTestSupport.await { hub.findViewById<View>(R.id.clap_label).isShown }
        hub.findViewById<View>(R.id.clap_label).performClick()
        // open takes the activity the tap started, here the talk, and achieve completes it.
        achieve(open(started()))
        // The bearer comes from the session BaseUseCase stored at login, and the server's top data
        // must list E010 as achieved.
        val top = Ca175Request(hub, "test").fetch(BaseUseCase(hub, "test").bearerAuthorization).result!!
        assertEquals(listOf("E010"), top.entryHabitAchievementList!!.map { it.entryHabitCode })

        // One entry habit a day: the hub opened again shows today's habit achieved, no longer a talk to tap.
        hub.finish()
        val again = open<OrganizationTopActivity>(OrganizationTopActivity.createIntent(hub))
        val label = again.findViewById<TextView>(R.id.clap_label)
        // Waits for the label to show the achieved habit's title and for the arrow beside it to be
        // hidden.
        UseCaseTestSupport.await { label.text.toString() == "生活習慣の\n積み重ねについて" && !again.findViewById<View>(R.id.arrowUpLeft).isShown }
        assertTrue(again.findViewById<View>(R.id.clap_description).isShown)

        // Users whose earlier habits were achieved on earlier days are offered the next habit's talk, each with its blocks.
        for ((email, title, first) in listOf(Triple("talk2@service.example", "カラダにいい\n食べかた", "食べる順番を変えるだけで、カラダへの負担が変わります"),
                Triple("talk3@service.example", "食事記録は\nカンタンに", "食事は写真を撮るだけで記録できます"))) {
            // Each account starts its own hub, and its label must show that account's next habit
            // before it is tapped.
            val next = hubFromStart(email, "talk1234").get().findViewById<TextView>(R.id.clap_label)
            UseCaseTestSupport.await { next.isShown && next.text.toString() == title }
            next.performClick()
            val nextTalk = open<Activity>(started())
            waitFor { ContentScreens.texts(nextTalk).contains(first) }
            achieve(nextTalk)
        }
    }

    /** Answers the talk's question with its first choice, then achieves the habit (CA192). */
    private fun achieve(talk: Activity) {
        val question = talk.findViewById<View>(R.id.questionnaireView)
        // The question view becomes visible only later, so the test waits for it before pressing.
        waitFor { question.visibility == View.VISIBLE }
        // The first GradationButton inside the question view is taken as the first choice.
        ContentScreens.press(ContentScreens.views(question, GradationButton::class.java).first())
        val progress = talk.findViewById<View>(R.id.progressButton)
        waitFor { progress.visibility == View.VISIBLE }
        // The reply to the chosen answer must be on screen before the habit is achieved.
        assertTrue(ContentScreens.texts(talk).contains("その調子で続けましょう"))
        ContentScreens.press(progress) // チャレンジを達成する
        // The talk closes itself once the habit is achieved, so finishing marks the end of the
        // step.
        waitFor { talk.isFinishing }
    }
}
