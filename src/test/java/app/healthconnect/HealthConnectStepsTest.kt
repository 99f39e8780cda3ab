/*
 * Reads steps from Health Connect through StepInfoManager twice over the same records: before the
 * steps read permission is granted the sync reports FAIL_AUTHORIZATION, and afterwards it returns
 * daily totals. sync initialises StepInfoManager for Health Connect on every call, asks for a
 * two-day period and pumps the main looper until the callback hands back a Result.
 */
package app.healthconnect

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import jp.co.zennolor.pstc.multiwarelibrary.Device
import jp.co.zennolor.pstc.multiwarelibrary.Result
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicReference

/** Syncing steps from Health Connect through StepInfoManager: daily totals, and no read without the permission. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthConnectStepsTest {

    /**
     * Turns a local date-time in the default zone into the Instant a StepsRecord takes.
     */
    private fun at(text: String) = LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant()

    private fun sync(activity: Activity): Result {
        StepInfoManager.initialize(activity, Device.HEALTHCONNECT, listOf("kenkoappli://daldevo"), listOf("HC"), false)
        val done = AtomicReference<Result>()
        StepInfoManager.getPeriodData("2024-05-04", "2024-05-05", 1) { done.set(it) }
        // Up to 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds, ending
        // once a result has arrived.
        for (i in 0 until 200) {
            if (done.get() != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The test fails with "no result" when the callback never fired.
        assertNotNull("no result", done.get())
        return done.get()
    }

    @Test
    fun stepsAreReadOnlyOnceAllowedAndAddUpByDay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking {
            // Two records on the range's second day, 1500 and 2500 steps, and one of 999 on the
            // day after the range.
            HealthConnectClient.getOrCreate(activity).insertRecords(listOf(
                StepsRecord(at("2024-05-05T08:00"), at("2024-05-05T08:30"), 1500),
                StepsRecord(at("2024-05-05T18:00"), at("2024-05-05T18:20"), 2500),
                StepsRecord(at("2024-05-06T09:00"), at("2024-05-06T09:10"), 999)))
        }
        // The records exist but no permission is granted yet, so this first sync must fail rather
        // than return totals.
        assertEquals(Result.Status.FAIL_AUTHORIZATION, sync(activity).status)

        val allowed = Intent().putExtra(PermissionController.EXTRA_PERMISSIONS,
            arrayOf(HealthPermission.getReadPermission(StepsRecord::class)))
        // Parsing a RESULT_OK reply that lists the steps read permission is what the second sync
        // relies on to find the permission granted.
        PermissionController.createRequestPermissionResultContract().parseResult(Activity.RESULT_OK, allowed)
        val result = sync(activity)

        assertEquals(Result.Status.SUCCESS, result.status)
        // A day with no records still appears, with a total of 0.
        assertEquals(listOf(0), result.data["2024-05-04"])
        // 1500 + 2500 = 4000 for the day; the 999 from the day after the range is not added.
        assertEquals(listOf(4000), result.data["2024-05-05"])
    }
}
