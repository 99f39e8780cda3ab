/*
 * Stores two nights of sleep with Ca235Updater, then reads them back as one day's stages with
 * Ca236Updater and as a week with Ca237Updater. It checks that notices and popups follow the
 * PlanTier2 mode asked for. It also checks that a meal posted to the page TransitionStatusRequest
 * links to shows on the organization top from Ca175Request. Each test registers and logs in its
 * own account through bearer.
 */
package api

import android.app.Application
import android.content.Context
import app.health.MealType
import app.health.NotificationCategory
import app.health.PlanTier2
import app.health.SummaryUnit
import jp.co.lorlenix.kenkoappli.data.entity.request.CA235Body
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.TestServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sleep quality (Ca235Updater stores, Ca236Updater/Ca237Updater read back), the notice lists by app mode and a meal
 * recorded on the calorie-check page (TransitionStatusRequest's link) read back on the organization top (Ca175Request).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepNotificationApiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = TestServer.start()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun bearer() = AccountApiTest.login(AccountApiTest.register(AccountApiTest.newEmail(), "pass1234"), "pass1234")

    /** 200 two-minute slots: awake 20 minutes, deep sleep 100 minutes, then light sleep, the last awakeSlots awake. */
    private fun night(day: String, awakeSlots: Int) = CA235Body(
        timeList = (0 until 200).map { String.format("%s %02d:%02d:00", day, it * 2 / 60, it * 2 % 60) },
        bmsList = (0 until 200).map { if (it < 10 || it >= 200 - awakeSlots) 1f else if (it < 60) 0.05f else 0.2f },
        recordingDate = day.replace('/', '-'), sleepCoinConnect = false, sleepTwiceCount = 0, getWakeTime = 0)

    @Test
    fun aNightIsReadBackInStagesWithItsChangeAgainstTheNightBefore() {
        val bearer = bearer()
        // Night one has no closing awake slots: 400 minutes minus the 20 opening awake minutes
        // leaves 380 asleep.
        Ca235Updater(context, "test").updateCa235(bearer, night("2024/05/01", 0))
        // Night two ends with 20 awake slots, 40 more minutes, leaving 340 asleep.
        Ca235Updater(context, "test").updateCa235(bearer, night("2024/05/02", 20))

        val day = Ca236Updater(context, "test").fetchCa236(bearer, "2024-05-02").result.measurementResult!!
        // distinct keeps the order of first appearance: the opening awake slots give 3, the deep
        // slots 0 and the light slots 1; the closing awake slots repeat 3.
        assertEquals(listOf(3, 0, 1), day.sleepStage!!.distinct())
        // 20 minutes are the ten opening awake slots of two minutes each.
        assertEquals(20, day.sleepInDuration)
        // Slots 10 to 59 are deep: 50 slots of two minutes make 100.
        assertEquals(100, day.deepTime)
        // 340 minus the previous night's 380 gives -40.
        assertEquals(-40, day.sleepTimeDiff)
        // The week from Sunday 2024-04-28 (the app's weeks start on Sunday): days without a record come as nulls.
        val week = Ca237Updater(context, "test").updateCa237(bearer, "2024-05-02", SummaryUnit.WEEK).result.measurementResult!!
        // Index 3 is 2024-05-01 with 380, and index 4 is 2024-05-02 with 340, matching the sleep
        // times traced above.
        assertEquals(listOf(null, null, null, 380, 340, null, null), week.sleepTime)
    }

    @Test
    fun noticesAndPopupsOfTheOtherAppModeAreLeftOut() {
        val bearer = bearer()
        // Fetches the notices for one mode and keeps only their ids, so the assertions compare
        // plain numbers.
        fun notices(mode: PlanTier2) = NotificationListRequest(context, "test")
            .fetchNotifications(bearer, intArrayOf(1, 2), null, 20, mode)!!.result.notifications!!.map { it.notificationId }
        // In STANDARD mode notice 101 is listed and 202 is not; in PREMIUM mode only 202 remains.
        assertTrue(101L in notices(PlanTier2.STANDARD) && 202L !in notices(PlanTier2.STANDARD))
        assertEquals(listOf(202L), notices(PlanTier2.PREMIUM))
        val popups = ListRequest(context, "test").fetchList(bearer, NotificationCategory.ALL.code, PlanTier2.PREMIUM)!!.result
        assertEquals(listOf(NotificationCategory.GOT_POINTS.code), popups.map { it.appNotificationType })
    }

    @Test
    fun aMealRecordedOnTheCalorieCheckPageShowsOnTheOrganizationTop() {
        val bearer = bearer()
        val page = TransitionStatusRequest(context, "test").fetchTransitionStatus(bearer, MealType.LUNCH.code)!!.result.externalUrl
        (URL(page).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("intakeCalorie=650".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val top = Ca175Request(context, "test").fetch(bearer).result
        assertEquals(650, top.intakeCalorie)
        // Four meal cards come back, and only the second one, the lunch sent above, is flagged as
        // recorded.
        assertEquals(listOf(false, true, false, false), top.mealCardInfo!!.mealInfoList!!.map { it.mealRecordFlag })
    }
}
